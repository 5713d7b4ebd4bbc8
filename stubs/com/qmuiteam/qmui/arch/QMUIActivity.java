// Stand-in for QMUI's arch QMUIActivity (com.qmuiteam.qmui.arch): a plain AppCompatActivity base for the app's activities.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * No swipe-back or other QMUI behaviour here, unlike the real QMUIActivity.
 */
public class QMUIActivity extends AppCompatActivity {
}
