/*
 * Sets up the ad networks for an app screen. The constructor writes the shared static AdsConfig
 * settings, and the other methods pass the stored Context to BannerManager, the search box, the
 * com.appbrain calls and ConnectionChecker. Every method that casts the Context needs it to be an
 * Activity.
 */
package com.project.arkenstone;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.appbrain.b_2;
import com.searchboxsdk.android.StartAppSearch;

/**
 * Esta clase sirve para obtener acceso a todas las redes publicitarias.
**/

public class AdsManager 
{   
	Context context;
	
	public BannerManager bannerManager;
	
	/**
	 * AdsConfig fields are static, so creating a second AdsManager overwrites the order, flag and
	 * package name for all code that reads AdsConfig.
	 */
	public AdsManager(Context context, String[] networkOrder, Boolean enabled)
	{
		this.context = context;
    	AdsConfig.networkOrder = networkOrder;
    	AdsConfig.enabled = enabled;
    	AdsConfig.packageName = this.context.getPackageName();
	}
	
	//-------------------------------------------------------------------------------
	//-------------------------------INICIALIZACIONES--------------------------------
	//-------------------------------------------------------------------------------
	
	public void initBanner(View bannerView, int[] networkOrder)
	{
		// Both strings are read through ResourceIds.StringRes. A null networkOrder makes
		// BannerManager keep its default order.
		this.bannerManager = new BannerManager(bannerView, context.getString(ResourceIds.StringRes.mopub_ad_unit),
				context.getString(ResourceIds.StringRes.amazon_app_key), networkOrder); 
	}
	
	public void initStartAppSearch()
	{
		// This cast throws ClassCastException when the Context is not an Activity, and so do the
		// same casts in the other methods.
		StartAppSearch.init((Activity) context);
	}
	
	public void showSearchBox()
	{
		StartAppSearch.showSearchBox((Activity) context);
	}
	
	public void initAppBrain()
	{
		b_2.b(context);
	}
	
	public void showAppBrain()
	{
		b_2.a().a((Activity) context);
    
	}
	
	//-------------------------------------------------------------------------------
	//------------------------------------METODOS------------------------------------
	//-------------------------------------------------------------------------------

	/* 
	 * Sirve para detectar si hay una conexión a internet disponible.
	 */ 
    public Boolean checkConnection(Boolean activeInternet, int timeout)
    {
		 return ConnectionChecker.isConnected((Activity) context, activeInternet, timeout);
    }
    
    public void setLoadTimeout(int milliseconds)
    {
    	ConnectionChecker.loadTimeout = milliseconds;
    }
    
    public void destroyBanner()
    {
    	// If initBanner was never called, bannerManager is null, and the resulting
    	// NullPointerException is caught and logged here.
    	try {
			this.bannerManager.destroyAds();
		} catch (Exception e) {
			AdsConfig.log("No se pudo destruir el View de BannerManager");
			e.printStackTrace();
		}
    }
	
}
