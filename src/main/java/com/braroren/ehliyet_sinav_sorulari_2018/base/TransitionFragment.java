/*
 * Inflates the subclass's layout in onCreateView, binds ButterKnife fields to it and calls
 * onUiInflating. It then calls setUi once the host activity has been created. The inflated root is
 * kept in the protected view field, and the bindings are released in onDestroyView. onUpdate does
 * nothing unless a subclass overrides it.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class TransitionFragment extends BaseFragment {
    /**
     * This library is for Base Fragment Activyty for connectong activity LifeCycle, animations et..
     */

    protected abstract int getLayoutResource();
    /**
     * @param savedInstanceState The saved ınstance state of the fragment
     */
    abstract protected void onUiInflating(Bundle savedInstanceState);

    protected View view;

    public TransitionFragment()
    {
        super();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        this.setUi(savedInstanceState);
    }

    /**
     * @param savedInstanceState The saved ınstance state of the fragment
     */
    protected abstract void setUi(Bundle savedInstanceState);


    // [onDestroy]
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters, and the fragment
        // manager attaches the returned view itself.
        view = inflater.inflate(this.getLayoutResource(), container, false);
        ButterKnife.bind(this, view);
        onUiInflating(savedInstanceState);
        return view;
    }

    // [onDestroyView]
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view and inflate it again later, so bound references are
        // cleared each time the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if(getAnalyticHintName() != null) {
        }
    }

    
    abstract public String getAnalyticHintName();
}
