/*
 * Turns UI requests into Messages for a Handler. Each public method packs its arguments into a
 * Bundle and sets a code: 0 for a toast, 1 for a two-button dialog, 2 for a vibration and 3 for
 * opening a URL. MyHandler then performs the action against the static Activity. Because the
 * handler is built with the no-argument constructor, it runs on the Looper of the thread that
 * constructs CCDialog. The dialog buttons report back to native code. rtnInstance returns the
 * latest instance, or null before any construction.
 */
package com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.Melbevel.Ninja.game.top40111.R;

public class CCDialog {
	/**
	 * Context for every handled message; replaced by each construction.
	 */
	public static Activity actInstance = null;
	public static CCDialog dlgInstance = null;
	
	MyHandler myHandler;
	
	public CCDialog(Activity act) {
		actInstance = act;
		dlgInstance = this;
		// Binds to the constructing thread's Looper; on a thread without one, this throws a
		// RuntimeException.
		myHandler = new MyHandler();
	}

	public static Object rtnInstance()
	{
		return dlgInstance;
	}
	public void showWeb(String url){
		Log.e("test", "showMessage");
		Message msg = new Message();
		Bundle b=new Bundle();
		b.putString("url", url);
		msg.setData(b);
		// Code 3 opens the URL in a viewer.
		msg.what =3;
		myHandler.sendMessage(msg);
	}
	
	public void showMessage(String text)
	{
		Log.e("test", "showMessage");
		Message msg = new Message();
		Bundle b=new Bundle();
		b.putString("text", text);
		msg.setData(b);
		msg.what =0;
		myHandler.sendMessage(msg);
	}
	
	public void showDialog(String title, String message)
	{
		Log.e("test", "showDialog");
		Message msg = new Message();
		Bundle b=new Bundle();
		b.putString("title",title);
		b.putString("message", message);
		msg.setData(b);
		msg.what =1;
		myHandler.sendMessage(msg);
	}
	public void runVibrator(int milliseconds){
		Log.e("test",String.valueOf(milliseconds));
		Message msg = new Message();
		Bundle b=new Bundle();
		// The duration travels as a String and is parsed back to an int in handleMessage.
		b.putString("milliseconds",String.valueOf(milliseconds));
		msg.setData(b);
		msg.what =2;
		myHandler.sendMessage(msg);
	}
	private static native void nativeOnOK();
	
	private static native void nativeOnCancel();
	class MyHandler extends Handler{
		
		
		public MyHandler(){
			
		}
		
		public MyHandler(Looper looper){
			super(looper);
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			// The checks are independent, so a message with an unknown code does nothing.
			if(msg.what ==0){
				String text = msg.getData().getString("text");
				Toast toast = Toast.makeText(actInstance,text,Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
			
			if(msg.what ==1){
				Bundle b=msg.getData();
				String title = b.getString("title");
				String message = b.getString("message");
				// OK calls nativeOnOK and the other button calls nativeOnCancel. Closing the
				// dialog with back calls neither, since no cancel listener is set.
				new AlertDialog.Builder(actInstance)
				.setTitle(title) 
				.setMessage(message)
				.setPositiveButton(actInstance.getString(R.string.ok_button), 
				new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				CCDialog.nativeOnOK();//调用上边声明的native方法
				}
				})
				.setNegativeButton(actInstance.getString(R.string.can_button),
				new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				CCDialog.nativeOnCancel();//调用上边声明的native方法
				}
				})
				.show();
			}
			
			if(msg.what ==2){
				String value = msg.getData().getString("milliseconds");
				int milliseconds = Integer.valueOf(value);
				Vibrator vib =(Vibrator)actInstance.getSystemService(actInstance.VIBRATOR_SERVICE);
				vib.vibrate(milliseconds);
			}
			
			if(msg.what ==3){
				String url = msg.getData().getString("url");
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// startActivity throws ActivityNotFoundException if no app can handle the URL.
				intent.setData(Uri.parse(url));
				actInstance.startActivity(intent);
			}
		}
		
	}
	
}
