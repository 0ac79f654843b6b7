/*
 * Gives every fragment subclass the dialog and child-fragment operations of DialogTrigger and
 * FragmentChangerTrigger by forwarding each call to ContextHelper. Adding and removing fragments
 * go through the child fragment manager, so those fragments nest inside this fragment's
 * containers. Info dialogs go through the fragment manager that holds this fragment, with the
 * hosting activity passed as context.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.base;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.braroren.ehliyet_sinav_sorulari_2018.widget.ContextHelper;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.dialog.InfoDialogFragment;

public abstract class BaseFragment extends Fragment implements DialogTrigger, FragmentChangerTrigger, IUpdatable {

    @Override
    public void addFragment(BaseFragment childFragment, int containerViewId) {
        // The two-argument form leaves the back-stack choice to ContextHelper's own overload.
        ContextHelper.addFragment(getChildFragmentManager(), childFragment, containerViewId);
    }

    @Override
    public void addFragment(BaseFragment childFragment, int containerViewId, boolean addToBackStack) {
        ContextHelper.addFragment(getChildFragmentManager(), childFragment, containerViewId, addToBackStack);
    }

    @Override
    public void removeFragment(int containerViewId) {
        ContextHelper.removeFragment(getChildFragmentManager(), containerViewId);
    }

    @Override
    public InfoDialogFragment showInfo(Object title, Object message) {
        // Null button titles fall back to whatever ContextHelper uses. The trailing true makes the
        // dialog cancelable, and showInfoNotCancelable passes false instead. If the fragment is
        // detached, getActivity returns null and that null is forwarded.
        return ContextHelper.showInfo(getActivity(), getFragmentManager(), title, message, null, null, true);
    }

    @Override
    public InfoDialogFragment showInfo(Object title, Object message, Object sendButtonTitle) {
        return ContextHelper.showInfo(getActivity(), getFragmentManager(), title, message , sendButtonTitle, null, true);
    }

    @Override
    public InfoDialogFragment showInfo(Object title, Object message, Object positiveButtonTitle, Object negativeButtonTitle) {
        return ContextHelper.showInfo(getActivity(), getFragmentManager(), title, message , positiveButtonTitle, negativeButtonTitle, true);
    }

    @Override
    public InfoDialogFragment showInfoNotCancelable(Object title, Object message) {
        return ContextHelper.showInfo(getActivity(), getFragmentManager(), title, message, null, null, false);
    }
    @Override
    public InfoDialogFragment showInfoNotCancelable(Object title, Object message,Object positiveButtonTitle, Object negativeButtonTitle) {
        return ContextHelper.showInfo(getActivity(), getFragmentManager(), title, message, positiveButtonTitle,negativeButtonTitle, false);
    }

    /**
     * Returns true for a null or zero-length string.
     */
    public boolean isEmpty(String text){
        return TextUtils.isEmpty(text);
    }

}
