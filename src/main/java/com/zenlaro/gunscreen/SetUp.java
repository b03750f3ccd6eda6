/*
 * Shows the weapon picker. Each of its five buttons opens BrokenActivity with a "mod" extra from 0
 * to 4, and then closes this screen. That extra picks the hole picture and sound there, and modes
 * 2 and 4 also make a touch fire a burst.
 */
package com.zenlaro.gunscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class SetUp extends Activity {
	SharedPreferences integral;
	Button btn1,btn2,btn3,btn4,btn5;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gun_arsenal);
			
		integral = getSharedPreferences("GUNSCREEN", MODE_PRIVATE);
		
		
		btn1 = findViewById(R.id.btn1);
		btn2 = findViewById(R.id.btn2);
		btn3 = findViewById(R.id.btn3);
		btn4 = findViewById(R.id.btn4);
		btn5 = findViewById(R.id.btn5);
		
		btn1.setOnClickListener(listen);
		btn2.setOnClickListener(listen);
		btn3.setOnClickListener(listen);
		btn4.setOnClickListener(listen);
		btn5.setOnClickListener(listen);
	}
	
	View.OnClickListener listen = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent inte = new Intent(SetUp.this,BrokenActivity.class);
			// Any other view id leaves the extra unset, and BrokenActivity then reads mode 0.
			switch(v.getId()){
			case R.id.btn1:
				inte.putExtra("mod", 0);

				break;
			case R.id.btn2:
				inte.putExtra("mod", 1);

				break;
			case R.id.btn3:
				inte.putExtra("mod", 2);

				break;
			case R.id.btn4:
				inte.putExtra("mod", 3);

				break;
			case R.id.btn5:
				inte.putExtra("mod", 4);

				break;
			}
			startActivityForResult(inte, 100);
			// Because this screen finishes at once, going back from the firing screen does not
			// return to this picker.
			SetUp.this.finish();
		}


		
	};


}
