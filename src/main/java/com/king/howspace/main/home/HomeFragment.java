/*
 * Home tab screen that binds HomePresenter to its layout, fills the departure field from location
 * parts held on the application object, and opens the proof or safe-driving screens when the
 * presenter asks. The two radio buttons are kept mutually exclusive by hand. Each one rewrites the
 * text: city mode shows district plus street, and province mode puts the city and a middle dot in
 * front.
 */
package com.king.howspace.main.home;

import android.os.Bundle;

import com.sydelix.libbase.BaseFragment;
import com.king.howspace.HowSpaceApplication;
import com.king.howspace.R;
import com.king.howspace.about.SafeDriveActivity;
import com.king.howspace.databinding.FragmentHomeBinding;
import com.king.howspace.proof.ProofActivity;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomePresenter>
        implements HomeView {
    @Override
    protected int inflateContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void layoutInit(Bundle savedInstanceState) {
        super.layoutInit(savedInstanceState);
        // Exposes the presenter to the layout's data-binding variable, which the layout's handlers
        // use.
        getBind().setPresenter(mPresenter);

        getBind().editFrom.requestFocus();
        // The initial text matches city mode: district followed directly by street with no
        // separator, so district "A" and street "B" give "AB".
        getBind().editFrom.setText(HowSpaceApplication.getInstance().district
                +HowSpaceApplication.getInstance().street);
        // Each listener acts only when checked. Unchecking rbProvince here fires its listener with
        // false, which returns without change, so the two listeners do not loop.
        getBind().rbCity.setOnCheckedChangeListener((compoundButton, isCity) -> {
            if(isCity){
                getBind().editFrom.setFocusable(true);
                getBind().rbProvince.setChecked(false);
                getBind().editFrom.setText(HowSpaceApplication.getInstance().district
                        +HowSpaceApplication.getInstance().street);
            }
        });
        getBind().rbProvince.setOnCheckedChangeListener((compoundButton, isProvince) -> {
            if(isProvince){
                getBind().rbCity.setChecked(false);
                getBind().editFrom.setFocusable(true);
                // Province mode adds the city and a "·" separator: city "C", district "A" and
                // street "B" give "C·AB".
                getBind().editFrom.setText(HowSpaceApplication.getInstance().city+ "·"
                +HowSpaceApplication.getInstance().district
                        +HowSpaceApplication.getInstance().street);
            }
        });
    }

    @Override
    public void toProof() {
        // Called back from HomePresenter.toProof; the fragment only starts the activity.
        ProofActivity.startProof(getActivity());
    }

    @Override
    public void toSafe() {
        SafeDriveActivity.startSafe(getActivity());
    }
}
