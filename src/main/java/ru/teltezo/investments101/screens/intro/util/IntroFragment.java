/*
 * Shows one intro page: an image plus up to two title lines, each with its own icon. The resource
 * ids arrive in the fragment's arguments from newInstance, are read into fields in onCreate, and
 * are applied to the views in onCreateView once ButterKnife has bound them. A title id of zero
 * hides that title's text and icon.
 */
package ru.teltezo.investments101.screens.intro.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.utils.DrawableUtils;

public class IntroFragment extends BaseFragment {

    /**
     * Resource ids read from the arguments; they stay zero when there are no arguments.
     */
    private int imageRes;
    private int title1Res;
    private int title2Res;

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.ivTitle1)
    ImageView ivTitle1;
    @BindView(R.id.ivTitle2)
    ImageView ivTitle2;

    /**
     * Requires the bound views, so it may only run after ButterKnife.bind has set them.
     */
    private void populateViews() {
        // Zero means "no title": both the text and its icon are hidden, with GONE so they take no
        // space. For example, a page built with title2Res 0 shows only the first title line.
        if (title1Res == 0) {
            tvTitle1.setVisibility(View.GONE);
            ivTitle1.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches, so the result does not depend on the state the
            // layout starts in.
            tvTitle1.setVisibility(View.VISIBLE);
            ivTitle1.setVisibility(View.VISIBLE);
            tvTitle1.setText(title1Res);
        }
        if (title2Res == 0) {
            tvTitle2.setVisibility(View.GONE);
            ivTitle2.setVisibility(View.GONE);
        } else {
            tvTitle2.setVisibility(View.VISIBLE);
            ivTitle2.setVisibility(View.VISIBLE);
            tvTitle2.setText(title2Res);
        }

        // The image is loaded through DrawableUtils using the fragment's current context.
        imageView.setImageDrawable(DrawableUtils.getDrawable(getContext(), imageRes));
    }

    /**
     * Storing the ids in the arguments Bundle rather than in fields lets them survive when the
     * system recreates the fragment.
     */
    public static Fragment newInstance(int title1Res, int title2Res, int imageRes) {
        Fragment fragment = new IntroFragment();
        Bundle args = new Bundle();
        args.putInt("extra_title_1", title1Res);
        args.putInt("extra_title_2", title2Res);
        args.putInt("extra_image_res", imageRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three ids stay zero, so both titles are hidden.
        if (getArguments() != null) {
            title1Res = getArguments().getInt("extra_title_1");
            title2Res = getArguments().getInt("extra_title_2");
            imageRes = getArguments().getInt("extra_image_res");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro, container, false);
        // Binding must come before populateViews, because the view fields are null until this
        // call.
        ButterKnife.bind(this, view);

        populateViews();

        return view;
    }
}
