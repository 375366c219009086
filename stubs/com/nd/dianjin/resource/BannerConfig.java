/*
 * 替身：点金（DianJin）广告SDK的横幅配置，只含WelcomScreen调用的成员，以及横幅绘制时读取的颜色。
 */
package com.nd.dianjin.resource;

import com.nd.dianjin.OfferBanner;

public class BannerConfig {
	private int backgroundColor;
	private int detailColor;
	private int nameColor;
	private int rewardColor;

	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}

	public void setDetailColor(int color) {
		detailColor = color;
	}

	public void setNameColor(int color) {
		nameColor = color;
	}

	public void setRewardColor(int color) {
		rewardColor = color;
	}

	public void setBannerStyle(OfferBanner.OfferBannerStyle style) {
		// 替身的横幅只有纯色一种风格
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public int getDetailColor() {
		return detailColor;
	}

	public int getNameColor() {
		return nameColor;
	}

	public int getRewardColor() {
		return rewardColor;
	}
}
