/*
 * Checks how SeparatedListAdapter flattens sections into heading rows followed by their articles,
 * including an empty section. It also checks that heading rows are disabled and that headings and
 * articles get distinct views and view types.
 */
package com.BraroVan.kisahNabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeparatedListAdapterTest
{
	private final Context context = RuntimeEnvironment.getApplication();
	private final DaftarArtikel adam1 = new DaftarArtikel(1, "Adam satu", "Nabi Adam");
	private final DaftarArtikel adam2 = new DaftarArtikel(2, "Adam dua", "Nabi Adam");
	private final DaftarArtikel nuh = new DaftarArtikel(3, "Nuh", "Nabi Nuh");

	private ArrayAdapter<DaftarArtikel> articles(DaftarArtikel... items) {
		return new ArrayAdapter<DaftarArtikel>(context, R.layout.list_item, Arrays.asList(items));
	}

	@Test
	public void eachSectionIsAHeadingThenItsArticles() {
		SeparatedListAdapter adapter = new SeparatedListAdapter(context);
		adapter.addSection("Nabi Adam", articles(adam1, adam2));
		adapter.addSection("Kosong", articles());
		adapter.addSection("Nabi Nuh", articles(nuh));

		// The count is (2+1) + (0+1) + (1+1) = 6.
		assertEquals(6, adapter.getCount());
		// Position 4 traces as 4 > 2 leaves 1 in section 1, then 1 > 0 leaves 0 in section 2, so
		// row −1 is the "Nabi Nuh" heading.
		assertEquals(Arrays.asList("Nabi Adam", adam1, adam2, "Kosong", "Nabi Nuh", nuh),
				Arrays.asList(adapter.getItem(0), adapter.getItem(1), adapter.getItem(2),
						adapter.getItem(3), adapter.getItem(4), adapter.getItem(5)));
		assertFalse(adapter.areAllItemsEnabled());
		// The empty section still keeps its heading row at position 3.
		for (int i : new int[] { 0, 3, 4 }) assertFalse(adapter.isEnabled(i));
		for (int i : new int[] { 1, 2, 5 }) assertTrue(adapter.isEnabled(i));
	}

	@Test
	public void headingRowsShowTheHeadingAndArticleRowsTheCaption() {
		SeparatedListAdapter adapter = new SeparatedListAdapter(context);
		adapter.addSection("Nabi Nuh", articles(nuh));
		FrameLayout parent = new FrameLayout(context);

		TextView heading = (TextView) adapter.getView(0, null, parent);
		assertEquals("Nabi Nuh", heading.getText().toString());
		assertEquals("Nuh", ((TextView) adapter.getView(1, null, parent)).getText().toString());
		// Distinct types keep a recycled heading view from being handed to the ArrayAdapter, and
		// an article view from being used as a heading.
		assertTrue(adapter.getItemViewType(0) != adapter.getItemViewType(1));
	}
}
