/*
 * Turns the screen into a target: each touch paints a scaled hole picture onto a full-screen
 * bitmap and plays a sound. The picture and sound ids come from Config.getData(), at the index
 * given by the "mod" extra. The touch listener only starts work; a Handler on the main thread does
 * the shooting. Message 100 draws one hole, and 101 picks the next random spot and either chains
 * another shot or refills. The listener and the Handler share numb, lock, continuou and the touch
 * coordinates. When the count reaches zero an interstitial ad is requested, and it is shown once
 * received.
 */
package com.zenlaro.gunscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.zenlaro.gunscreen.util.BitmapUtil;
import com.zenlaro.gunscreen.util.Config;
import com.zenlaro.gunscreen.util.Sounder;

import java.util.List;

public class BrokenActivity extends Activity implements AdListener {
	int mod = 0;  //由 SetUp 传入的枪械模式
	int mp3 = R.raw.gun_m1;   //音效ID
	int[] data_baotou ;
	int[] data_mp3 ;// 尖叫音效
	ImageView img1;
	Display display;
	
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
				AdView ad = findViewById (R.id.ad);
				interstitialAds = new InterstitialAd(this, "YOUR_AD_UNIT_ID");				
				interstitialAds.setAdListener(this);
		setContentView(R.layout.gun_broken);       		
		data_mp3 = new int[]{R.raw.gun_scream1,R.raw.gun_scream3,R.raw.gun_scream2,R.raw.gun_scream4};
    	    				 
		mod = getIntent().getIntExtra("mod", 0);	
		img1 = findViewById(R.id.img1); 
		// Config keeps the application as its context, so a finished screen can be freed.
		Config.mContext = getApplicationContext();	
		//初始化
		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		display = getWindowManager().getDefaultDisplay();
		int w = display.getWidth();
		int h = display.getHeight();
		// Blank transparent bitmap the size of the display; holes are drawn onto copies of it, and
		// each copy replaces it.
		def = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		img1.setImageBitmap(def);		
		sd = new Sounder(this);         
		
		// 帮助对话框
		new AlertDialog.Builder(this)
		.setTitle(getString(R.string.gun_help))
		.setMessage(getString(R.string.gun_help_txt))
		.setPositiveButton(getString(R.string.gun_ok),new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				
			}
		}).show();

		// init must run after img1 and sd exist, since the shots its listener starts use both.
		init();  
	}
	 
	List<Integer[]> res;
	void init(){
	
	res = Config.getData();
	// Element 1 of each entry is the sound id and element 0 (read in getImage) is the hole
	// picture; mod must be a valid index into this list.
	mp3 = res.get(mod)[1];		   //获取当前音效id
	
	     img1.setOnTouchListener(new View.OnTouchListener() {    //操作
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				LEFT = event.getX();  
				TOP = event.getY();
				// Modes 2, 4 and 5 arm a burst of 13, 14 or 18 shots that runs by itself; any
				// other mode fires one shot per touch and keeps the running count.
				switch(mod){
				case 2:
					continuou = false;
					numb = 13;
					
					break;
					case 4:
						continuou = false;
						numb = 14;
											
						break;
						case 5:
							continuou = false;
							numb = 18;
													
							break;
					default:
					continuou = true;
					break;
				}
					
				// The lock, held by a burst until the magazine is empty, and the hasMessages check
				// stop a second touch from starting a parallel firing chain.
				if(!lock && !hand.hasMessages(100))
				{
					// Only bursts take the lock; single shots leave it false. Zeroing left_temp
					// makes the first hole centre on the touch point.
					lock = !continuou;
					left_temp = 0;
					top_temp = 0;
					hand.sendEmptyMessage(100);

				}
				return false;  //continuou =true表扫射..false 为 机枪
			}
		});		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {  
		return true;
	}
	/**
	 * Starts at 10 and is set back to 10 at zero, so in single-shot mode every tenth touch
	 * triggers the refill.
	 */
	int numb = 10;   //剩余弹数
	static float LEFT = 0;
	static float  TOP = 0;
	boolean bp = true;
	boolean lock = false;
	boolean continuou = true;
	Bitmap def;  //默认弹孔图
	/**
	 * Used to turn the hole bitmap's size into screen pixels when centring it.
	 */
	static DisplayMetrics dm;
Handler hand = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			Vibrator v = (Vibrator) getApplication ().getSystemService(VIBRATOR_SERVICE);    				
			super.handleMessage(msg);
						
			switch(msg.what){
			// Each hole is painted onto a fresh copy of the current picture, so the holes build up
			// until a refill clears them.
			case 100: //画一个弹孔并播放音效
				
				if(numb>0){
					// The drawn copy replaces def, so the next hole is added on top of all the
					// earlier ones.
					def = createBitmapForWatermark(def,getImage());
					img1.setImageBitmap(def);
					
					sd.play(mp3);					
					numb--;		
					// The 100 ms gap lets 101 choose the next position before any further shot.
					sendEmptyMessageDelayed(101, 100);				
				}
				break;
				case 101:
					// Math.random()*0.9999 lies in [0, 0.9999), so with LEFT at 500 a draw of 0.5
					// puts the hole's left edge near x 250; random holes stay inside the rectangle
					// from the origin to the touch point.
					left_temp = (float)(Math.random()*9999*0.0001f);//横向随机位置
					left_temp *= LEFT;
					top_temp = (float)(Math.random()*9999*0.0001f);//纵向随机位置
					top_temp *= TOP;
					if(numb>0){
						// Bursts chain the next shot 200 ms later, giving about 300 ms between
						// holes; single shots stop here until the next touch.
						if(!continuou)
						{
							sendEmptyMessageDelayed(100, 200);
						}
					}else
					{
						
					    // The ad is shown from onReceiveAd once it has loaded.
					    interstitialAds.loadAd(new AdRequest());
															
							// Refill to 10, whatever burst size the touch set, on a clean picture.
							numb = 10;
							def = Bitmap.createBitmap(def.getWidth(), def.getHeight(), Bitmap.Config.ARGB_8888);
							img1.setImageBitmap(def);//恢复原貌
							lock = false;             
					}					
					break;
					case 102:
						numb = 10;
						def = Bitmap.createBitmap(def.getWidth(), def.getHeight(), Bitmap.Config.ARGB_8888);
						img1.setImageBitmap(def);//恢复原貌
						lock = false;
						break;			
			}
		}
		
	};
	    
	    Bitmap effImg;
     Bitmap getImage() 
	 {
	    // The picture is decoded anew for each shot from element 0 of the current mode's entry.
	    effImg = BitmapFactory.decodeResource(getResources(), res.get(mod)[0]);     
	    
		// Example: a draw of 0.5 gives 1.5, times 0.6 is 0.9, so a picture 100 high and 80 wide is
		// passed on as 90 and 72, height before width.
		float dev = (float)(1+Math.random()*10*0.1f);//随机幅值0.6-1.2
		dev *= 0.6f;
		return BitmapUtil.bitmapRoom(effImg,(int)(effImg.getHeight()*dev),(int) (effImg.getWidth()*dev));
	}
	    float left_temp = 0;
	    float top_temp = 0;	
	    InterstitialAd interstitialAds = null;
	    Bitmap createBitmapForWatermark(Bitmap src, Bitmap watermark)
					{
						if (src == null) {
							return null;
						}
			 
						int w = src.getWidth();
						int h = src.getHeight();
						Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建新位图
						Canvas cv = new Canvas(newb);
						cv.drawBitmap(src, 0, 0, null);// src
			 
						// left_temp is zero for the first shot of a touch, so that hole is centred
						// on the touch point using its density-scaled size; later burst holes put
						// their top-left corner at the random spot.
						if(left_temp==0)
						{
							cv.drawBitmap(watermark,LEFT-watermark.getScaledWidth(dm)/2, TOP-watermark.getScaledHeight(dm)/2,null);// 以触摸点为中心绘制
						}else{
							cv.drawBitmap(watermark,left_temp, top_temp,null);// 绘制在随机位置
						}
						cv.save(Canvas.ALL_SAVE_FLAG);
						cv.restore();
			 
						return newb;
					}	

	SharedPreferences integral;

    DialogInterface.OnClickListener onselect = new DialogInterface.OnClickListener(){    

		@Override
		public void onClick(DialogInterface dialog, int which) {
			
			// which is the index of the chosen item; any index other than 0 to 2 does nothing.
			switch(which){
			
			case 0:
				Toast.makeText(BrokenActivity.this, "...", Toast.LENGTH_SHORT).show();
				
				break;
				
			case 1:
				Toast.makeText(BrokenActivity.this, "...", Toast.LENGTH_SHORT).show();
				
				break;
				
			case 2:
				Toast.makeText(BrokenActivity.this, "...", Toast.LENGTH_SHORT).show();
				
				break;
			}
		}
    };
    Sounder sd;    
//广告
	    @Override
	    public void onReceiveAd(Ad ad) {
	        //广告已就绪就显示
	        if(interstitialAds.isReady()){				
	            interstitialAds.show();
	        }	        
	    }


	   @Override
	    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {	       
	   }


	   @Override
	    public void onPresentScreen(Ad ad) {	        
	    }


	   @Override
	    public void onDismissScreen(Ad ad) {	    
		}

	   @Override
	    public void onLeaveApplication(Ad ad) {	        
	    }
	}
