/*
 * Exposes Glide image loading to B4A. Load and Load2 turn a B4A location into a loadable path with
 * getRealPath and return a wrapped request builder. GetBitmap and GetBitmap2 load a bitmap
 * asynchronously and report success or failure as B4A events under one lowercased EventName
 * prefix. The other methods pass through to Glide's static calls for the current context, or wrap
 * request options and an ImageView's drawable.
 */
package com.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

@BA.ShortName("Hitex_Glide")
@BA.Author("Sample Developer")
@BA.Version(4.62f)
@BA.ActivityObject
public class Hitex_Glide {
	@BA.Hide
	public void Initialize() {

	}

	public Hitex_RequestBuilderDrawable Load(BA ba,String Dir,String FileName) throws IOException {
		RequestBuilder<Drawable> ret = com.bumptech.glide.Glide.with(ba.context).load(getRealPath(Dir,FileName));
		return new Hitex_RequestBuilderDrawable(ret);
	}

	public Hitex_RequestBuilderDrawable Load2(BA ba,String Path) throws IOException {
		RequestBuilder<Drawable> ret = com.bumptech.glide.Glide.with(ba.context).load(getRealPath(Path));
		return new Hitex_RequestBuilderDrawable(ret);
	}

	// Passed as the first event argument of GetBitmap and increased on each loaded bitmap
	private int counter;
	/**
	 * The loaded bitmap is wrapped in a BitmapWrapper and raised as EventName_ongetbitmap. Because
	 * counter is read and then incremented inside the callback, the first bitmap to finish gets 0,
	 * and the numbers follow the order in which loads complete, not the order of the calls.
	 */
	public void GetBitmap(final BA ba,final String EventName,String Path) throws IOException{
		
		com.bumptech.glide.request.RequestOptions op = new com.bumptech.glide.request.RequestOptions();
		com.bumptech.glide.Glide.with(ba.context).asBitmap().load(getRealPath(Path))
		.into(new SimpleTarget<Bitmap>() {

			@Override
			public void onResourceReady(Bitmap resource,
					Transition<? super Bitmap> transition) {
				CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
				bw.setObject(resource);
				ba.raiseEventFromDifferentThread(this, null, 0, EventName.toLowerCase(BA.cul)+"_ongetbitmap", true,
					new Object[]{counter++,(Object)bw});
				}

			@Override
			public void onLoadFailed(@Nullable Drawable errorDrawable) {
				// Failure is raised with raiseEvent2 rather than raiseEventFromDifferentThread,
				// with the arguments null and the error drawable, which may itself be null.
				super.onLoadFailed(errorDrawable);
				ba.raiseEvent2(this, true, EventName.toLowerCase(BA.cul)+"_onloadfailed", false, null, errorDrawable);
			}


	});
	}

	/**
	 * Works like GetBitmap, but the caller's Tag replaces the counter in both events, and RO's
	 * options are applied; if RO wraps null, a fresh default RequestOptions is used instead.
	 */
	public void GetBitmap2(final BA ba,final String EventName,final Object Tag,String Path,Hitex_RequestOptions RO) throws IOException{
		RequestOptions op = new RequestOptions();
		if (RO.getObject() != null)
			op = RO.getObject();
		com.bumptech.glide.Glide.with(ba.context).asBitmap().load(getRealPath(Path))
		.apply(op)
		.into(new SimpleTarget<Bitmap>() {

			@Override
			public void onLoadFailed(@Nullable Drawable errorDrawable) {
				super.onLoadFailed(errorDrawable);
				ba.raiseEvent2(this, true, EventName.toLowerCase(BA.cul)+"_onloadfailed", false, Tag, errorDrawable);
			}

			@Override
			public void onResourceReady(Bitmap resource,
					Transition<? super Bitmap> transition) {
				CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
				bw.setObject(resource);
				ba.raiseEventFromDifferentThread(this, null, 0, EventName.toLowerCase(BA.cul)+"_ongetbitmap", true,
					new Object[]{Tag,(Object)bw});
				}



	});
	}

	public Hitex_RequestManager With(BA ba) {
		return new Hitex_RequestManager(com.bumptech.glide.Glide.with(ba.context));
	}

	public void TearDown() {
		com.bumptech.glide.Glide.tearDown();
	}

	public Glide Get(BA ba) {
		return new Glide(com.bumptech.glide.Glide.get(ba.context));
	}

	public String GetPhotoCacheDir(BA ba) {
		return com.bumptech.glide.Glide.getPhotoCacheDir(ba.context).getPath();
	}

	public String GetPhotoCacheDir2(BA ba,String name) {
		return com.bumptech.glide.Glide.getPhotoCacheDir(ba.context,name).getPath();
	}

	// Maps a B4A directory and file name to a path Glide can load; "http" passes the name through
	@BA.Hide
    public static String getRealPath(String Dir,String FileName) throws IOException{
		String ret= "";
		// For the assets directory, a set virtual assets folder resolves the file through
		// getUnpackedVirtualAssetFile; otherwise Glide gets an android_asset file URI. Any other
		// directory is joined to the name with File.Combine.
		if (Dir.equals(File.getDirAssets())){
			if(File.virtualAssetsFolder!=null)
				ret=File.Combine(File.virtualAssetsFolder,
					File.getUnpackedVirtualAssetFile(FileName));
			else
				ret=  "file:///android_asset/" + FileName;
		}
		else if(Dir.equals("http"))
			ret=FileName;
		else
			ret= File.Combine(Dir,FileName);

	return ret;
}

// Maps a full path starting with the assets directory to a loadable asset path
@BA.Hide
public static String getRealPath(String Path) throws IOException{
	String ret= "";
	// The assets prefix is removed, and the remainder is appended to the android_asset URI with no
	// slash added, unlike the two-argument form, so the remainder must begin with a separator.
	// Paths outside assets, URLs included, pass through unchanged.
	if(Path.startsWith(File.getDirAssets())){
		String pass=Path.replace(File.getDirAssets(),"");
		if(File.virtualAssetsFolder!=null)
			ret=File.Combine(File.virtualAssetsFolder,
				File.getUnpackedVirtualAssetFile(pass));
		else
			ret= "file:///android_asset"+pass;	}
	else
		ret= Path;

	return ret;
}


	/**
	 * Each call wraps a separate new default RequestOptions; getRO does the same under a shorter
	 * name.
	 */
	public  Hitex_RequestOptions getRequestOptions(){
		return new Hitex_RequestOptions(new RequestOptions());
	}



	public  Hitex_RequestOptions getRO(){
		return new Hitex_RequestOptions(new RequestOptions());
	}


	public Drawable GetDrawable(ImageViewWrapper Target){
		return Target.getObject().getDrawable();
	}
	public void SetDrawable(ImageViewWrapper Target,Drawable BMP){
		Target.getObject().setImageDrawable(BMP);
	}



}
