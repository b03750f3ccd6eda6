package com.zenlaro.gunscreen.util;

import android.content.Context;

import com.zenlaro.gunscreen.R;

import java.util.ArrayList;
import java.util.List;

public class Config {
	public static Context mContext;  //应用上下文

	/**
	 * One row a gun mode: [0] the hole image's drawable id, [1] the gun's raw sound id.
	 */
	public static List<Integer[]> getData(){
		// Built anew on every call, so callers may change it. A row's index is the gun mode: mode
		// 3 uses gun_pc4 and gun_m4.
		List<Integer[]> list = new ArrayList<Integer[]>();
		list.add(new Integer[]{R.drawable.gun_pc1, R.raw.gun_m1});
		list.add(new Integer[]{R.drawable.gun_pc2, R.raw.gun_m2});
		list.add(new Integer[]{R.drawable.gun_pc3, R.raw.gun_m3});
		list.add(new Integer[]{R.drawable.gun_pc4, R.raw.gun_m4});
		list.add(new Integer[]{R.drawable.gun_pc5, R.raw.gun_m5});
		list.add(new Integer[]{R.drawable.gun_pc6, R.raw.gun_m6});
		return list;
	}
}
