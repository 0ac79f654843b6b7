/*
 * Abstract fragment base that adds nothing beyond TransitionFragment's behaviour.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.base;

public abstract class AppFragment extends TransitionFragment {
}
