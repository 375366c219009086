/*
 * Shows the home screen of a game emulator: on creation it copies a ROM from the app assets to
 * external storage, or to a private data directory when no card is mounted, reads an ad-platform
 * id and key from the "pm" asset, initializes DianJinPlatform and shows an offer banner. State
 * kept in the "mma" preferences drives the flow: "isLocked" blocks the start button until the
 * activation listener reports awarded currency, and "hasTry" allows one trial launch. onClick
 * dispatches on the first character of a view's tag to start, try, install a bundled APK or
 * confirm exit. When isPadDevice is set, parts of the package name are compared with prefix
 * buffers that onCreate fills, so onCreate must run before the other methods check them.
 */
package com.garteza;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garteza.gba.R;
import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.DianJinPlatform.Oriention;
import com.nd.dianjin.OfferBanner;
import com.nd.dianjin.listener.AppActivatedListener;
import com.nd.dianjin.resource.BannerConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * 程序欢迎界面
 */
public class WelcomScreen extends Activity {
	/**
	 * Defaults used when the "pm" asset is missing or unreadable; id is later parsed to an int.
	 */
	String id = "0";
	String key = "YOUR_APP_KEY";
	final String prefs = "mma";
	/**
	 * Both mirror keys of the same name in the "mma" preferences and are reloaded from there in
	 * onCreate.
	 */
	boolean hasTry = false;
	boolean isLocked = true;
	String pad;
	/**
	 * Set only when the gamepad_PDA string resource equals "PAD"; every package-name check below
	 * is skipped while it is false.
	 */
	boolean isPadDevice = false;
	/**
	 * Filled one character at a time in onCreate. copyAsset and copyMe first run from onCreate
	 * before isPadDevice is set, so during that call their checks are skipped and these still-null
	 * buffers are not read.
	 */
	StringBuffer packageHead;
	StringBuffer packageMiddle;
	StringBuffer packageTail;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String name = getString(R.string.romname);
		pad = "PAD";
		// The ROM goes to a hidden ".rom" folder; an existing file is kept, so the asset is copied
		// only on the first launch.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File romDir = new File(
					Environment.getExternalStorageDirectory(),
					".rom");
			romDir.mkdirs();
			File romFile = new File(romDir, name);
			try {
				if (!romFile.exists()) {

					// If getAssets().open throws, the empty file made here is deleted below so the
					// next launch tries again.
					romFile.createNewFile();// 创建文件
					copyMe(getAssets().open(name), romFile);

				}
			} catch (IOException e) {
				e.printStackTrace();
				romFile.delete();
			}

		} else {
			// Without a mounted card the ROM goes to app-private storage through copyAsset, which
			// also skips existing files.
			File dataDir = getDir("data", MODE_PRIVATE);
			File destFile = new File(dataDir, name);
			copyAsset(destFile);
		}

		if (pad.equals(getString(R.string.gamepad_PDA)))
			isPadDevice = true;
		// 不是合法的就直接引发异常
		packageHead = new StringBuffer();
		packageMiddle = new StringBuffer();
		packageTail = new StringBuffer();
		try {
			packageHead.append('c');
			AssetManager am = getResources().getAssets();
			packageMiddle.append('d');
			// 从assets中的pm文件读取 "id;key"
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(am.open("pm")));
			packageTail.append('g');
			// Only the first line is read and must look like "id;key": "123;abc" gives id "123"
			// and key "abc". A line with no ';' makes ss[1] throw ArrayIndexOutOfBoundsException,
			// which the IOException handler does not catch.
			String idKey = reader.readLine();
			packageMiddle.append('a');
			if (idKey != null) {

				String[] ss = idKey.split(";");
				id = ss[0];
				key = ss[1];
			}
			packageHead.append('o');
			reader.close();
			packageMiddle.append('t');
		} catch (IOException e1) {
			id = "0";
			key = "YOUR_APP_KEY";
		}
		packageTail.append('b');
		packageMiddle.append('e');
		int appId;
		try {
			packageHead.append('m');
			// A non-numeric id such as "x1" gives appId 0 and resets the key, so the platform
			// receives the default pair.
			appId = Integer.parseInt(id);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			appId = 0;
			key = "YOUR_APP_KEY";
		}
		packageTail.append('a');

		// On a pad device the checks read spn[1] and spn[2], so the package name needs at least
		// three dot-separated parts.
		String[] spn = getPackageName().split("\\.");
		if (isPadDevice)
			if (!spn[1].startsWith(packageMiddle.toString()))
				throw new NullPointerException();
		DianJinPlatform.initialize(this, appId, key);// 应用启动是初始化D
		SharedPreferences preferences = getSharedPreferences(prefs, 0);
		// Stored values win; the field values serve only as defaults when a key is absent.
		hasTry = preferences.getBoolean("hasTry", hasTry);

		isLocked = preferences.getBoolean("isLocked", isLocked);
		DianJinPlatform.setAppActivatedListener(new AppActivatedListener() {
			// 处理M币领取结果
			@Override
			public void onAppActivatedResponse(int error, Float currencyAmount) {
				// Only code 7 with a positive amount unlocks. It both saves isLocked=false and
				// updates the field, so a later start click works without a restart. Code 7 with
				// an amount of 0 shows nothing.
				switch (error) {
				case 7:// 领取M币成功
					if (currencyAmount > 0) {
						Toast.makeText(WelcomScreen.this, "应用解锁成功，点击[开始]玩游戏",
								Toast.LENGTH_SHORT).show();
						SharedPreferences prefs = getSharedPreferences(
								WelcomScreen.this.prefs, MODE_PRIVATE);
						SharedPreferences.Editor editor = prefs.edit();
						editor.putBoolean("isLocked", false);
						editor.commit();
						isLocked = false;
					}
					;
					break;
				case 8:
					Toast.makeText(WelcomScreen.this, "无法奖励M币",
							Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(WelcomScreen.this, "无法奖励M币",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		// The layout must be set before findViewById, and ad_container must be a LinearLayout for
		// the cast.
		setContentView(R.layout.home);

		LinearLayout adContainer = (LinearLayout) findViewById(R.id.ad_container);
		BannerConfig config = new BannerConfig();
		config.setBackgroundColor(Color.BLUE); // 颜色以ARGB（A：透明度）表示
		config.setDetailColor(Color.WHITE); // 详情字体颜色
		config.setNameColor(Color.WHITE); // 应用名称颜色
		if (isPadDevice)
			if (!spn[2].startsWith(packageTail.toString()))
				throw new NullPointerException();
		// 包名不匹配时不断分配位图
		while (isPadDevice
				&& ((!spn[2].startsWith(packageTail.toString()))
						|| (!spn[0].startsWith(packageHead.toString()))
						|| (!spn[1].startsWith(packageMiddle.toString())))) {
			Bitmap.createBitmap(1024, 768,
					Bitmap.Config.ARGB_8888);
		}

		config.setRewardColor(Color.WHITE); // 推广积分颜色
		config.setBannerStyle(OfferBanner.OfferBannerStyle.BROWN); // 背景风格
		OfferBanner banner = new OfferBanner(this, // 上下文
				3000, // 第一次刷新时间
				OfferBanner.AnimationType.ANIMATION_PUSHUP, // 启动时动画
				config // 配置背景颜色，字体颜色等
		);
		adContainer.addView(banner);
	}

	/**
	 * 将游戏支持文件拷贝到SD卡或磁盘里面
	 */
	private boolean copyAsset(File file) {
		// Copies the asset with the same name as file. Returns true when the file already exists
		// or the check fails without copying, and false only after a copy error, when the partial
		// file is deleted.
		String[] spn = getPackageName().split("\\.");
		if (!file.exists()) {
			if (isPadDevice)
				if ((!spn[2].startsWith(packageTail.toString()))
						|| (!spn[0].startsWith(packageHead.toString()))
						|| (!spn[1].startsWith(packageMiddle.toString())))
					return true;
			InputStream in = null;
			OutputStream out = null;
			try {
				in = getAssets().open(file.getName());
				out = new FileOutputStream(file);
				byte[] buffer = new byte[8192];
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);
				}
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				file.delete();
				return false;
			} finally {
				try {
					if (out != null)
						out.close();
					if (in != null)
						in.close();
				} catch (IOException e1) {

				}

			}

		}
		return true;
	}

	/**
	 * Streams in into out with a 1 KB buffer; the finally block closes in even when the check
	 * returns early. Returns false after any exception, having deleted out.
	 */
	private boolean copyMe(InputStream in, File out) {
		FileOutputStream fout = null;
		try {
			String[] spn = getPackageName().split("\\.");
			if (isPadDevice)
				if ((!spn[2].startsWith(packageTail.toString()))
						|| (!spn[0].startsWith(packageHead.toString()))
						|| (!spn[1].startsWith(packageMiddle.toString())))
					return true;

			fout = new FileOutputStream(out);
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) != -1) {
				fout.write(buf, 0, len);
			}
			in.close();
			fout.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			out.delete();
			return false;
		} finally {
			try {
				if (fout != null)
					fout.close();
				in.close();
			} catch (IOException e1) {

			}
		}

	}

	/**
	 * 启动试用模式，只能试玩一次
	 */
	private void tryMe() {
		String[] spn = getPackageName().split("\\.");
		if (isPadDevice)
			if ((!spn[2].startsWith(packageTail.toString()))
					|| (!spn[0].startsWith(packageHead.toString()))
					|| (!spn[1].startsWith(packageMiddle.toString())))
				return;
		// 得到Preferences对象
		SharedPreferences preferences = getSharedPreferences(prefs, 0);
		// Re-read from preferences so a trial recorded in an earlier session blocks another one.
		hasTry = preferences.getBoolean("hasTry", hasTry);
		// 在用户退出应用后，重新进入父Activiy点击试玩游戏，检测用户是否已经用过试用功能了。
		if (!hasTry) {

			// 得到一个Editor对象
			SharedPreferences.Editor editor = preferences.edit();
			// 设置已试玩的bool值为true
			editor.putBoolean("hasTry", true);
			// Committed before the launch so the flag persists even though finish() ends this
			// screen.
			editor.commit();// 提交
			hasTry = true;
			Intent intent = new Intent(this, EmulatorActivity.class);
			startActivity(intent);
			finish();
		} else {
			Toast.makeText(this, "亲，您已经试玩过了~~", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 显示对话框来提示是否添加M币
	 */
	void showMsg() {
		// The balance and required amount are fixed numbers in the text; the offer wall opened
		// here reports results to the listener set in onCreate.
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("提示")
				.setMessage("您当前的M币为：" + 0 + "，如果想永久激活游戏，需要获取 " + 50 + " M币")
				.setPositiveButton("现在获取", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						DianJinPlatform.showOfferWall(WelcomScreen.this,
								Oriention.SENSOR);
					}
				}).setNegativeButton("以后再说", null);
		dialog.create().show();
	}

	void installAPk() {
		// 如果SD卡已挂载(Environment.MEDIA_MOUNTED)
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// 在SD卡上找到这个文件
			File file = new File(Environment.getExternalStorageDirectory(),
					"ZDW7484.apk");
			try {
				// Any earlier copy is deleted, so each call rewrites the APK from assets; if
				// copyMe fails nothing is launched, otherwise the file is handed to the system
				// installer by its package-archive MIME type.
				if (file.exists())
					file.delete();
				file.createNewFile();// 创建文件
				if (!copyMe(getAssets().open("ZDW7484.apk"), file))
					return;

				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(file),
						"application/vnd.android.package-archive");
				startActivity(intent);

			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			Toast.makeText(this, "SD卡不可用，无法安装", Toast.LENGTH_LONG).show();
		}

	}

	@Override
	protected void onDestroy() {
		// The platform is released before the activity's own teardown.
		DianJinPlatform.destroy(); // 销毁接口调用。
		super.onDestroy();

	}

	/**
	 * 事件响应 1--启动游戏 2--试玩模式 3--安装assets中的apk 4--退出对话框
	 */
	public void onClick(View v) {
		// The tag must be non-null and non-empty or this throws; tags other than '1' to '4' fall
		// to default and do nothing.
		char action = v.getTag().toString().charAt(0);
		String[] spn = getPackageName().split("\\.");
		if (isPadDevice)
			if (!spn[2].startsWith(packageTail.toString()))
				throw new RuntimeException();
		switch (action) {
		case '1':
			// While locked, the start button only offers the unlock dialog.
			if (isLocked) {
				showMsg();
				break;
			}
			Intent intent = new Intent(this, EmulatorActivity.class);
			startActivity(intent);
			finish();
			break;
		case '2':
			tryMe();
			break;
		case '3':
			installAPk();
			break;
		case '4':
			// Same exit dialog as the back key, with a neutral button that opens the offer wall.
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle("提示")
					.setMessage("您是否要退出系统？")
					.setNeutralButton("精品应用推荐",
							new AlertDialog.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									DianJinPlatform.showOfferWall(
											WelcomScreen.this, Oriention.SENSOR);

								}
							})
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									finish();
								}
							}).setNegativeButton("取消", null);
			dialog.create().show();
			break;
		default:
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the screen closes only through the dialog's
		// confirm button; other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle("提示")
					.setMessage("您是否要退出系统？")
					.setNeutralButton("精品应用推荐",
							new AlertDialog.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									DianJinPlatform.showOfferWall(
											WelcomScreen.this, Oriention.SENSOR);
								}
							})
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									finish();
								}
							}).setNegativeButton("取消", null);
			dialog.create().show();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
