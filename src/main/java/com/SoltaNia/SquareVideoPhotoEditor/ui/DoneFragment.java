/*
 * Shows a finished image stored at a file path and offers sharing, deleting, going home or going
 * back. The path travels in the arguments bundle under the key "frameLayout", which getBundle
 * writes and onCreate reads into url. onCreateView sets up the host's action bar and ad, inflates
 * and binds the layout. onViewCreated then loads the image into the bound imageView. Each button
 * routes through onClick, and every branch works off the same url. The host must be a
 * BaseActivity, since the action bar and menu are reached through that cast.
 */
package com.SoltaNia.SquareVideoPhotoEditor.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.SoltaNia.SquareVideoPhotoEditor.R;
import com.SoltaNia.SquareVideoPhotoEditor.baseclass.BaseActivity;
import com.SoltaNia.SquareVideoPhotoEditor.utility.AppUtilityMethods;
import com.SoltaNia.SquareVideoPhotoEditor.utility.ImageUtility;

import java.io.File;

public class DoneFragment extends Fragment {
    private String url;
    private AppUtilityMethods appUtilityMethods;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.delete)
    ImageView delete;

    @BindView(R.id.home)
    ImageView home;
    RelativeLayout reviewlayout;
    TextView feedback;
    LinearLayout review;
    TextView cancel;

    /**
     * Builds the arguments for this fragment; the key here must match the one read in onCreate, or
     * url ends up null.
     */
    public static Bundle getBundle(String imagePath) {
        Bundle bundle = new Bundle();
        bundle.putString("frameLayout", imagePath);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments having been set from getBundle; without them getArguments() returns
        // null and this line throws.
        url = getArguments().getString("frameLayout");
        appUtilityMethods = AppUtilityMethods.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.share);
        ((BaseActivity) getActivity()).showMenuDone(false);
        // Only MainActivity and SubActivity hosts get their ad shown; any other BaseActivity host
        // skips this step.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showAdView();
        } else if (getActivity() instanceof SubActivity) {
            ((SubActivity) getActivity()).showAdView();
        }
        View view = inflater.inflate(R.layout.frag_done, container, false);

        ((BaseActivity) getActivity()).getSupportActionBar().hide();
        // Binding has to happen after inflation and before onViewCreated, which uses imageView.
        ButterKnife.bind(this, view);
        TextView privacy = view.findViewById(R.id.privacy);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so imageView is already set; ImageUtility turns the stored path into
        // the bitmap that is displayed.
        Bitmap photo = ImageUtility.getInstance().checkExifAndManageRotation(url);
        imageView.setImageBitmap(photo);
    }

    @OnClick({R.id.share, R.id.shareInsta, R.id.sharewhatsapp, R.id.shareFacebook, R.id.cancel, R.id.shareallo,
            R.id.sharemessanger, R.id.shareMail, R.id.shareTwitter, R.id.back, R.id.home, R.id.delete})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBack();
                break;
            case R.id.delete:
                File f = new File(url);
                // The file is removed only if it is still on disk, so a second tap does not fail
                // on a missing file.
                if (f.exists()) f.delete();

                Snackbar.make(delete, "Images Deleted!", Snackbar.LENGTH_SHORT).show();
                // Finishing waits 700 ms so the Snackbar is visible before the activity closes;
                // the Handler is created on the UI thread, so run() executes there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().supportFinishAfterTransition();
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                }, 700);
                break;
            case R.id.home:
                // Home sets RESULT_OK before finishing, so the calling activity receives that
                // result, whereas back finishes without setting one.
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().supportFinishAfterTransition();
                break;
            case R.id.share:
                appUtilityMethods.shareImage(getActivity(), url, null, "image/*");
                break;
            case R.id.shareFacebook:
                appUtilityMethods.shareImageOnFacebook(getActivity(), url, imageView, "image/*");
                break;
            case R.id.shareInsta:
                appUtilityMethods.shareImageOnInstagram(getActivity(), url, imageView, "image/*");
                break;
            case R.id.shareMail:
                appUtilityMethods.shareImageOnMail(getActivity(), url, imageView, "image/*");
                break;
            case R.id.shareTwitter:
                appUtilityMethods.shareImageOnTwitter(getActivity(), url, imageView, "image/*");
                break;

            case R.id.shareallo:
                appUtilityMethods.shareImageOnAllo(getActivity(), url, imageView, "image/*");
                break;
            case R.id.sharemessanger:
                appUtilityMethods.shareImageOnMessenger(getActivity(), url, imageView, "image/*");
                break;
            case R.id.sharewhatsapp:
                appUtilityMethods.shareImageOnWhatsApp(getActivity(), url, imageView, "image/*");
                break;
        }
    }

    /**
     * Uses the same left-slide transition as the delayed finish after delete.
     */
    public void onBack() {
        getActivity().supportFinishAfterTransition();
        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Deletes through ImageUtility and leaves through the activity's back handling rather than
     * finishing directly.
     */
    public void delete() {

        ImageUtility.getInstance().deleteFile(url);
        getActivity().onBackPressed();

    }
}
