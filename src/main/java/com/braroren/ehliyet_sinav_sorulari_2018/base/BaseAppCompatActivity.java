/*
 * Empty abstract AppCompatActivity subclass that TransitionCompatActivity builds on.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.base;

import android.support.v7.app.AppCompatActivity;

public abstract class BaseAppCompatActivity extends AppCompatActivity {}
