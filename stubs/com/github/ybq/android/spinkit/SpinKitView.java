// Stands in for the SpinKit spinner view (not served): a plain indeterminate ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
	public SpinKitView(Context context) {
		super(context);
		setIndeterminate(true);
	}
}
