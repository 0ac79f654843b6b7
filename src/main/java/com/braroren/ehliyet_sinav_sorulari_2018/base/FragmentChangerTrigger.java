package com.braroren.ehliyet_sinav_sorulari_2018.base;

/**
 * Implemented by BaseFragment with its child fragment manager, so added fragments live inside the
 * implementing fragment.
 */
public interface FragmentChangerTrigger {

    /**
     * Used to add child fmFragmentMenu to ındicated contaner.
     *
     * @param fmFragmentMenu The fmFragmentMenu that will be added to container.
     * @param containerViewId The container id
     */
    void addFragment(BaseFragment fmFragmentMenu, int containerViewId);

    /**
     * Used to add child fmFragmentMenu to ındicated contaner.
     *
     * @param childFragment The fmFragmentMenu that will be added to container.
     * @param containerViewId The container id
     * @param addToBackStack Detemines if transaction must be added to stack
     */
    void addFragment(BaseFragment childFragment, int containerViewId, boolean addToBackStack);


    /**
     * Used to remove child fragmentq
     *
     * @param containerViewId The container id of used fragment.
     */
    void removeFragment(int containerViewId);

}
