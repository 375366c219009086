/*
 * 替身：点金（DianJin）广告SDK的推荐横幅。不联网、不加载广告，只按配置的颜色显示一条固定的横幅。
 */
package com.nd.dianjin;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.dianjin.resource.BannerConfig;

public class OfferBanner extends LinearLayout {

	public enum OfferBannerStyle {
		BROWN
	}

	public enum AnimationType {
		ANIMATION_PUSHUP
	}

	public OfferBanner(Context context, int firstRefreshTime,
			AnimationType animationType, BannerConfig config) {
		super(context);
		setOrientation(VERTICAL);
		setBackgroundColor(config.getBackgroundColor());
		addLine(context, "精品应用推荐", config.getNameColor());
		addLine(context, "广告替身，不加载任何广告", config.getDetailColor());
		addLine(context, "M币：0", config.getRewardColor());
	}

	private void addLine(Context context, String text, int color) {
		TextView line = new TextView(context);
		line.setText(text);
		line.setTextColor(color);
		addView(line);
	}
}
