package com.BraroVan.kisahNabi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * The search screen: btnCari hands the typed term back to ArtikelActivity under "dataCari".
 * Leaving with Back returns no result.
 */
public class cariActivity extends Activity
{
	private EditText editCari;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cari);
		editCari=(EditText)findViewById(R.id.editText1);
		Button btnCari=(Button)findViewById(R.id.btnCari);
		btnCari.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent data=new Intent();
				// An empty field is still sent, with RESULT_OK.
				data.putExtra("dataCari", editCari.getText().toString());
				// The result is set before finish so that it reaches the caller.
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}
}
