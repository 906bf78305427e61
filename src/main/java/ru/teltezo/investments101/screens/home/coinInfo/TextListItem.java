/*
 * A list row that inflates its layout and fills its number, title and subtitle from XML attributes
 * when it is built from a layout.
 */
package ru.teltezo.investments101.screens.home.coinInfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.teltezo.investments101.R;

public class TextListItem extends LinearLayout {

    @BindView(R.id.tvNumber)
    TextView tvNumber;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;

    public TextListItem(Context context) {
        super(context);
        init(context, null);
    }

    public TextListItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextListItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void postInit() {

    }

    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.view_text_list_item, this);
        ButterKnife.bind(this);

        // When the item is created from code, attrs is null and the texts keep their layout
        // values.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoinInfoBar);

            // Index 0 is read as plain text; an absent value gives null, which empties the number.
            String number = a.getString(0);
            tvNumber.setText(number);

            // Indices 1 and 2 are string resources; the default 0 is not a valid id, so the text
            // is set only when one was given.
            int titleResId = a.getResourceId(1, 0);
            if (titleResId > 0) {
                tvTitle.setText(titleResId);
            }

            int subTitleResId = a.getResourceId(2, 0);
            if (subTitleResId > 0) {
                tvSubTitle.setText(subTitleResId);
            }

            // The TypedArray must be recycled once read.
            a.recycle();

        }

        postInit();
    }
}
