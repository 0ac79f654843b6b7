/*
 * Maps each screen-transition style to four animation resource IDs, read back through plain
 * getters. Each constant holds a forward pair, enterAnim with enterLeaveAnim, and a reverse pair,
 * exitAnim with exitLeaveAnim.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import com.braroren.ehliyet_sinav_sorulari_2018.R;

public enum AnimType {

    ZOOM_IN_ZOOM_OUT(
            R.anim.zoom_enter,
            R.anim.zoom_exit,
            R.anim.zoom_exit,
            R.anim.zoom_enter
                    ),
    LEFT_IN_RIGHT_OUT(
            R.anim.left_in,
            R.anim.right_out,
            R.anim.right_in,
            R.anim.left_out
            ),
    RIGHT_IN_LEFT_OUT(
            R.anim.right_in,
            R.anim.left_out,
            R.anim.left_in,
            R.anim.right_out
                    ),
    SLIDE_FROM_BOTTOM(
            R.anim.slide_from_bttom,
            R.anim.stay,
            R.anim.stay,
            R.anim.slide_to_bottom
    );

    /**
     * The reverse pair mirrors the forward one: for LEFT_IN_RIGHT_OUT the pair left_in/right_out
     * becomes right_in/left_out, and SLIDE_FROM_BOTTOM pairs each of its slides with stay.
     */
    private int enterAnim;
    private int enterLeaveAnim;
    private int exitAnim;
    private int exitLeaveAnim;

    AnimType(int enterAnim, int enterLeaveAnim, int exitAnim, int exitLeaveAnim) {
        this.enterAnim = enterAnim;
        this.enterLeaveAnim = enterLeaveAnim;
        this.exitAnim = exitAnim;
        this.exitLeaveAnim = exitLeaveAnim;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getEnterLeaveAnim() {
        return enterLeaveAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public int getExitLeaveAnim() {
        return exitLeaveAnim;
    }
}
