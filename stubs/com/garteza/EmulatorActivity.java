/*
 * 替身：GBA模拟器。不运行游戏，只显示它将要运行的ROM。
 */
package com.garteza;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.garteza.gba.R;

public class EmulatorActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("模拟器替身，将运行ROM：" + getString(R.string.romname));
		setContentView(text);
	}
}
