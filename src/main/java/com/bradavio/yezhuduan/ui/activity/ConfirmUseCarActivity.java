/*
 * An AppCompatActivity subclass with no members or behaviour of its own.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.support.v7.app.AppCompatActivity;

public class ConfirmUseCarActivity extends AppCompatActivity {
}
