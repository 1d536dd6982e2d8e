package com.BraroVan.kisahNabi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One list of sections: each section is a heading row (layout list_header) followed by the rows
 * of its own adapter. Heading rows are not enabled, so tapping one does nothing.
 */
public class SeparatedListAdapter extends BaseAdapter
{
	private static final int TYPE_HEADER = 0;
	private static final int TYPE_ITEM = 1;

	private final LayoutInflater inflater;
	private final ArrayList<String> headers = new ArrayList<String>();
	private final ArrayList<Adapter> sections = new ArrayList<Adapter>();

	public SeparatedListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void addSection(String section, Adapter adapter) {
		headers.add(section);
		sections.add(adapter);
	}

	public int getCount() {
		int total = 0;
		for (Adapter adapter : sections)
		{
			// The +1 is the section's heading row, so an empty section still takes one row.
			// Sections of 2, 0 and 1 items give 3 + 1 + 2 = 6.
			total += adapter.getCount() + 1;
		};
		return total;
	}

	/**
	 * Which section a position falls in, and the row within that section's adapter; the row is
	 * -1 on the section's heading.
	 */
	private int[] locate(int position) {
		int i = 0;
		// A section of n items spans n + 1 positions, heading first. With counts 2, 0, 1, position
		// 4 goes 4 → 1 → 0 and ends as {2, -1}, the third heading. A position at or past getCount
		// runs off the end of sections.
		while (position > sections.get(i).getCount())
		{
			position -= sections.get(i).getCount() + 1;
			i++;
		};
		return new int[] { i, position - 1 };
	}

	/**
	 * The heading's String on a heading row, else the item of that section's adapter.
	 */
	public Object getItem(int position) {
		int[] at = locate(position);
		return at[1] < 0 ? headers.get(at[0]) : sections.get(at[0]).getItem(at[1]);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// The two types keep ListView from handing a heading's view to an article row, or the
		// reverse. The TextView cast in getView relies on this.
		return isEnabled(position) ? TYPE_ITEM : TYPE_HEADER;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Heading rows are disabled, so ListView must ask isEnabled row by row.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return locate(position)[1] >= 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		int[] at = locate(position);
		if (at[1] >= 0) return sections.get(at[0]).getView(at[1], convertView, parent);
		TextView header = (TextView) (convertView != null ? convertView
				: inflater.inflate(R.layout.list_header, parent, false));
		header.setText(headers.get(at[0]));
		return header;
	}
}
