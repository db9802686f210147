/*
 * Builds the cells of a six-column medal grid from a list of Province records. Header cells and
 * the first cell of each data row are images; columns 1 to 5 are text. Each call to getView
 * appends the cell's text to the activity's shared tallyText, then countOnce either keeps that
 * append or restores the snapshot taken at the start of the call. As a result, tallyText collects
 * the grid one row per line, in cell order. A new view is created on every call, and the recycled
 * view argument is never used.
 */
package com.taldevik.pnggames;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pg.com.taldevik.province.model.Province;

/**
 * Adapter for a six-column medal grid. Cell i sits in row i/6 and column i%6. Row 0 is the header,
 * and row r shows records.get(r-1). For example, cell 14 is row 2, column 2: the gold count of
 * record 1. Building a cell for the first time also appends that cell's text to the activity's
 * tallyText.
 */
public class MedalGridAdapter extends BaseAdapter{

    /**
     * Supplies resources and holds tallyText, the string that every getView call reads and writes.
     */
    final MedalTallyActivity activity;
    private Context context;

    /**
     * Row r of the grid reads element r-1. Because getCount is fixed, the list needs at least 22
     * entries, or the last rows throw IndexOutOfBoundsException.
     */
    private List<Province> records;
    /**
     * Overwritten each time a flag cell is built, and read only inside that branch.
     */
    private Province currentRecord = new Province();

    /** Cells below this index have added their text to tallyText already. */
    private int builtCells = 0;


    /**
     * Keeps the caller's list reference, so later changes to that list show up in cells built
     * afterwards.
     */
    public MedalGridAdapter(MedalTallyActivity activity, Context c,  List records) {
        this.activity = activity;
        context = c;
        this.records = records;
    }


    // A header row plus 22 province rows, six columns each
    @Override
    public int getCount() {
        // 23 rows times 6 columns gives 138. The last cell, 137, reads records.get(137/6-1), which
        // is records.get(21).
        return 138;
    }

    @Override
    public Object getItem(int i) {

        return records.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The cell index doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {


        ImageView imageView;
        TextView textView;
        // Saved before any append so that countOnce can undo this call's text if the cell was
        // already counted.
        String tallyBefore = activity.tallyText;

        // Row 0 (cells 0 to 5) and column 0 of each later row are images. For example, cell 12 is
        // column 0 of row 2 and shows the flag of record 1.
        if (i < 6 || i % 6 == 0) {

            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // 80 by 60 matches the width and height given to the text cells, so the columns line
            // up.
            imageView.setLayoutParams(new AbsListView.LayoutParams(80, 60));

            if (i < 6) {
                // Each header cell gets the icon for its column. The header adds nothing to
                // tallyText.
                switch (i) {
                    case 0:
                        imageView.setImageResource(R.drawable.ic_province);
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.ic_rank);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.ic_gold);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.ic_silver);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.ic_bronze);
                        break;
                    case 5:
                        imageView.setImageResource(R.drawable.ic_total);
                        break;
                }


                // setBackground exists only from API 16 (Jelly Bean). Older devices fall back to
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    imageView.setBackground(activity.getResources().getDrawable(R.drawable.blank));
                } else {
                    imageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.blank));
                }
            } else {

                // Row index minus one, so cell 18 (row 3) reads record 2.
                currentRecord = records.get(i/6-1);

                // The ID is compared against 22 fixed codes. An ID outside that set leaves the
                // image empty and adds nothing to tallyText. A null ID throws NullPointerException
                // at the first equals call.
                if (currentRecord.getProvinceID().equals("CE")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ce));
                    activity.tallyText = activity.tallyText + " CE ";
                }
                if (currentRecord.getProvinceID().equals("CH")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ch));
                    activity.tallyText = activity.tallyText + " CH ";
                }
                if (currentRecord.getProvinceID().equals("EG")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.eg));
                    activity.tallyText = activity.tallyText + " EG ";
                }
                if (currentRecord.getProvinceID().equals("EH")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.eh));
                    activity.tallyText = activity.tallyText + " EH ";
                }
                if (currentRecord.getProvinceID().equals("EN")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.en));
                    activity.tallyText = activity.tallyText + " EN ";
                }
                if (currentRecord.getProvinceID().equals("ES")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.es));
                    activity.tallyText = activity.tallyText + " ES ";
                }
                if (currentRecord.getProvinceID().equals("GU")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.gu));
                    activity.tallyText = activity.tallyText + " GU ";
                }
                if (currentRecord.getProvinceID().equals("HE")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.he));
                    activity.tallyText = activity.tallyText + " HE ";
                }
                if (currentRecord.getProvinceID().equals("JI")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ji));
                    activity.tallyText = activity.tallyText + " JI ";
                }
                if (currentRecord.getProvinceID().equals("MB")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.mb));
                    activity.tallyText = activity.tallyText + " MB ";
                }
                if (currentRecord.getProvinceID().equals("MD")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.md));
                    activity.tallyText = activity.tallyText + " MD ";
                }
                if (currentRecord.getProvinceID().equals("MN")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.mn));
                    activity.tallyText = activity.tallyText + " MN ";
                }
                if (currentRecord.getProvinceID().equals("MR")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.mr));
                    activity.tallyText = activity.tallyText + " MR ";
                }
                if (currentRecord.getProvinceID().equals("NC")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.nc));
                    activity.tallyText = activity.tallyText + " NC ";
                }
                if (currentRecord.getProvinceID().equals("NI")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ni));
                    activity.tallyText = activity.tallyText + " NI ";
                }
                if (currentRecord.getProvinceID().equals("NO")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.no));
                    activity.tallyText = activity.tallyText + " NO ";
                }
                if (currentRecord.getProvinceID().equals("NS")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ns));
                    activity.tallyText = activity.tallyText + " NS ";
                }
                if (currentRecord.getProvinceID().equals("SA")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.sa));
                    activity.tallyText = activity.tallyText + " SA ";
                }
                if (currentRecord.getProvinceID().equals("SL")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.sl));
                    activity.tallyText = activity.tallyText + " SL ";
                }
                if (currentRecord.getProvinceID().equals("WE")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.we));
                    activity.tallyText = activity.tallyText + " WE ";
                }
                if (currentRecord.getProvinceID().equals("WL")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.wl));
                    activity.tallyText = activity.tallyText + " WL ";
                }
                if (currentRecord.getProvinceID().equals("WN")) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.wn));
                    activity.tallyText = activity.tallyText + " WN ";
                }


            }
            // For header cells nothing was appended, so this call only advances builtCells.
            countOnce(i, tallyBefore);
            return imageView;
        } else
        {

            // A fresh TextView on every call. Its size and font are set before the column-specific
            // text below.
            textView = new TextView(context);

            textView.setWidth(80);
            textView.setHeight(60);
            // getDimension already returns pixels, so the size is applied in pixel units to avoid
            // scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.grid_font_size));
            textView.setGravity(Gravity.CENTER);


        // Rank column. A record with a total of zero shows "-" instead of its rank, both on screen
        // and in tallyText.
        if (i % 6 == 1)
        {
            textView.setTextColor(activity.getResources().getColor(R.color.telikomblack));
            textView.setTypeface(null, Typeface.BOLD);
            if (records.get(i/6-1).getTotalMedalCount() > 0)
            {
                textView.setText(records.get(i/6-1).getRank() + "");
                activity.tallyText = activity.tallyText + " " + records.get(i/6-1).getRank() + " ";
           }
            else
            {
                textView.setTextColor(activity.getResources().getColor(R.color.telikomblack));
                textView.setText("-");
                activity.tallyText = activity.tallyText + " - ";

            }

        }



        // Gold column. The count is shown as-is, and the same number is appended to tallyText
        // padded with spaces.
        if (i % 6 == 2)
        {
            textView.setTextColor(activity.getResources().getColor(R.color.telikomblue));
            textView.setTypeface(null, Typeface.NORMAL);
            textView.setText(records.get(i/6-1).getGoldCount() + "");
            activity.tallyText = activity.tallyText + " " + records.get(i/6-1).getGoldCount() + " ";

        }

        // Silver column, handled in the same way as gold.
        if (i % 6 == 3)
        {
            textView.setTextColor(activity.getResources().getColor(R.color.telikomblue));
            textView.setTypeface(null, Typeface.NORMAL);
            textView.setText(records.get(i/6-1).getSilverCount() +"");
            activity.tallyText = activity.tallyText + " " + records.get(i/6-1).getSilverCount() + " ";

        }

        // Bronze column, handled in the same way as gold.
        if (i % 6 == 4)
        {
            textView.setTextColor(activity.getResources().getColor(R.color.telikomblue));
            textView.setTypeface(null, Typeface.NORMAL);
            textView.setText(records.get(i/6-1).getBronzeCount() + "");
            activity.tallyText = activity.tallyText + " " + records.get(i/6-1).getBronzeCount() + " ";

        }

        // Last column of the row. Its append ends with a newline instead of a trailing space,
        // which closes the row's line in tallyText.
        if (i % 6 == 5)
        {
            textView.setTextColor(activity.getResources().getColor(R.color.telikomlightgreen));
            textView.setTypeface(null, Typeface.BOLD);
            textView.setText(records.get(i/6-1).getTotalMedalCount() + "");
            // With rank 3, gold 5, silver 1, bronze 0 and total 6 for province CE, the row adds "
            // CE  3  5  1  0  6" followed by a newline.
            activity.tallyText = activity.tallyText + " " + records.get(i/6-1).getTotalMedalCount() + "\n";

        }

            // Rows alternate backgrounds by record index. Records 0, 2, 4 (grid rows 1, 3, 5) get
            // gridview_border2, and odd records get gridview_border. The header and flag cells are
            // not affected, because they return earlier.
            if (((i/6-1) %2) == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                {
                    textView.setBackground(activity.getResources().getDrawable(R.drawable.gridview_border2));

                }  else
                {

                    textView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.gridview_border2));
                }
            }
            else
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    textView.setBackground(activity.getResources().getDrawable(R.drawable.gridview_border));
                }    else
                {

                    textView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.gridview_border));
                }

            }

        // Runs after every text branch, so the keep-or-undo decision also covers the rank dash and
        // the newline.
        countOnce(i, tallyBefore);
        return textView;

        }
    }

    /**
     * Keeps a cell's text in tallyText only the first time the cell is built, so a re-layout or a
     * scroll back adds no line twice.
     */
    private void countOnce(int i, String tallyBefore) {
        // The cell was counted on an earlier call, so the text this call appended is discarded.
        // For example, after cells 0 to 17 are built, builtCells is 18, and rebuilding cell 9 on a
        // scroll back leaves tallyText unchanged.
        if (i < builtCells) {
            activity.tallyText = tallyBefore;
        } else {
            // Marks every index up to i as counted. A cell built later with a smaller index is
            // then treated as already counted, and its text is dropped.
            builtCells = i + 1;
        }
    }
}
