/*
 * Shows one banner at a time by trying ad networks in a set order and falling back to the next
 * network when one keeps failing. The constructor finds the three views inside the given layout
 * and starts the first load. Each load method hides the other views. Each failure listener retries
 * the same network until retryCount reaches its limit, then resets it and calls loadNextNetwork.
 * retryCount and currentNetwork are shared across all three networks, so the order is walked once,
 * forward only.
 */
package com.project.arkenstone;

import android.util.Log;
import android.view.View;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.i;
import com.amazon.device.ads.j;
import com.amazon.device.ads.o;
import com.google.ads.c_2;
import com.mopub.mobileads.MoPubView;

public class BannerManager 
{
	private MoPubView mopubView;
	private com.google.ads.AdView admobView;
	private AdLayout amazonView;
	
	private String mopubAdUnitId;
	private String amazonAppKey;
	
	private View bannerView;
	
	/**
	 * loadNextNetwork reads these codes as 0 for Amazon, 1 for MoPub and 2 for AdMob.
	 */
	private int[] networkOrder = {0, 1, 2};
	/**
	 * Index of the next entry to try. It is only ever incremented, so once the last entry has been
	 * used, loadNextNetwork does nothing.
	 */
	private int currentNetwork = 0;
	
	/**
	 * Number of retries already made on the current network. It is reset to zero when a network
	 * gives up or when MoPub loads.
	 */
	private int retryCount = 0;
	
	public boolean enabled = true;
	
	
 	
    public BannerManager(View v, String mopubId, String amazonId, int[] order)
    {
    	this.bannerView = v;
    	this.mopubView = (MoPubView) bannerView.findViewById(ResourceIds.Id.mopubview);
    	this.admobView = (com.google.ads.AdView) bannerView.findViewById(ResourceIds.Id.admobview);
    	this.amazonView = (AdLayout) bannerView.findViewById(ResourceIds.Id.amazonview);
    	
    	this.mopubAdUnitId = mopubId;
    	this.amazonAppKey = amazonId;
    	
    	if(order != null)
    		this.networkOrder = order;
    	
    	// Field initializers run before the constructor body, so enabled is still true here, and
    	// only AdsConfig.isEnabled() can stop the first load.
    	if(this.enabled && AdsConfig.isEnabled() == true)
    		this.loadNextNetwork();
    	else
    		AdsConfig.log("BannerManager: No están activados los ads.");
    }
    
    /**
     * Carga el banner de la siguiente red según el orden de las redes.
     */
    public void loadNextNetwork() {
    	if(this.currentNetwork < this.networkOrder.length)
		{
			try {
				// The index advances before the dispatch, so if a load method throws, the next
				// call still moves on to the following entry. A code other than 0, 1 or 2 matches
				// no case, so nothing loads and no listener moves on.
				switch (networkOrder[currentNetwork++])
				{
					case 0:
						AdsConfig.log("Se va a cargar el Ad de Amazon");
						this.loadAmazonAd();
						break;
					case 1:
						AdsConfig.log("Se va a cargar el Ad de MoPub");
						this.loadMoPubAd();
						break;
					case 2:
						AdsConfig.log("Se va a cargar el Ad de AdMob");
						this.loadAdMobAd();
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    
    public void loadAmazonAd()
    {
    	// The Amazon view is shown before its ad arrives. On the final failure, its listener hides
    	// it again.
    	this.mopubView.setVisibility(View.GONE);
		this.admobView.setVisibility(View.GONE);
		this.amazonView.setVisibility(View.VISIBLE);
        
		j.a(amazonAppKey);
        amazonView.setListener(new AmazonAdListener());
        amazonView.a(new o());
        
    }
    public void loadMoPubAd()
    {
    	mopubView.setAdUnitId(mopubAdUnitId);
		mopubView.a();
		mopubView.setOnAdFailedListener( new MoPubView.d() {

      		@Override
      		public void a(MoPubView view) {
      			
      			// With a limit of 3, MoPub gets a first attempt plus three retries. For example,
      			// the fourth failure sees retryCount 3, resets it and moves to the next network.
      			if(retryCount < 3)
      			{
      				AdsConfig.log("MoPub no pudo cargar el Ad. Intentando cargar de nuevo.");
      				retryCount++;
      				mopubView.a();
      			}
      			else
      			{
      				AdsConfig.log("MoPub no pudo cargar el Ad. Ya se superaron los intentos disponibles.");
      				retryCount = 0;
      				loadNextNetwork();
      			}
      				
      			// This runs on every failure, retries included, so the view stays hidden until the
      			// loaded listener shows it.
      			mopubView.setVisibility(View.GONE);
      			
      		}
      		
      	});
		
      	mopubView.setOnAdLoadedListener(new MoPubView.e() {

			@Override
			public void a(MoPubView arg0) {
				
				AdsConfig.log("MoPub cargó el Ad Correctamente, se va a mostrar el MoPub View");
				admobView.setVisibility(View.GONE);
				amazonView.setVisibility(View.GONE);
				mopubView.setVisibility(View.VISIBLE);
				
				retryCount = 0;
			}
      		
      	});
      	
    }
    public void loadAdMobAd()
    {
		// Se carga el ad de AdMob. Los parámetros son opcionales a la hora 
		// de hacer el AdRequest.
    	AdsConfig.log("Se va a cargar el ad de AdMob sin usar la librería de MoPub");
		c_2 adRequest = new c_2();
		admobView.a(adRequest);

        //Se cargan los elementos....
		mopubView.setVisibility(View.GONE);
		amazonView.setVisibility(View.GONE);
        admobView.setVisibility(View.VISIBLE);
        
        //Listener del Ad Mob
        admobView.setAdListener(new AdMobListener());
    	
    }
    
    public class AdMobListener implements com.google.ads.b_2
    {
    	@Override
		public void a(com.google.ads.a_2 ad) {
			AdsConfig.log("AdMob onReceiveAd");
			
		}
		@Override
		public void a(com.google.ads.a_2 ad,
				c_2.a_2 error) {
			
			// A limit of 2 allows three attempts in total: failures at retryCount 0 and 1 retry,
			// and the third failure falls through to the next network.
			if(retryCount < 2)
  			{
  				AdsConfig.log("AdMob no pudo cargar el Ad. Intentando cargar de nuevo.");
  				retryCount++;
  				c_2 adRequest = new c_2();
  				admobView.a(adRequest);
  			}
  			else
  			{
  				AdsConfig.log("AdMob no pudo cargar el Ad. Ya se superaron los intentos disponibles.");
  				retryCount = 0;
  				admobView.setVisibility(View.GONE);
  				loadNextNetwork();
  			}
			
		}
		
		@Override
		public void b(com.google.ads.a_2 ad) {
		}

		@Override
		public void c(com.google.ads.a_2 ad) {
		}

		@Override
		public void d(com.google.ads.a_2 ad) {
		}

    }
    
    public class AmazonAdListener implements com.amazon.device.ads.d
    {
    	
		@Override
		public void b(AdLayout adLayout) {
			Log.d("Amazon Ads", "Ad collapsed.");	
		}

		@Override
		public void a(AdLayout adLayout, com.amazon.device.ads.c errorCode) {
			Log.w("Amazon Ads", "Ad failed to load. Code: " + errorCode.a() + ", Message: " +  errorCode.b() );
			
			// Same rule as AdMob: the third failure hides the view and moves on.
			if(retryCount < 2)
  			{
  				AdsConfig.log("Amazon no pudo cargar el Ad. Intentando cargar de nuevo.");
  				retryCount++;
  				amazonView.a(new o());
  			}
  			else
  			{
  				AdsConfig.log("Amazon no pudo cargar el Ad. Ya se superaron los intentos disponibles.");
  				retryCount = 0;
  				amazonView.setVisibility(View.GONE);
  				loadNextNetwork();
  			}
		}

		@Override
		public void a(AdLayout adLayout, i properties) {
			 Log.d("Amazon Ads", properties.a().toString() + " Ad loaded successfully.");
		}

		@Override
		public void a(AdLayout adLayout) {
			Log.d("Amazon Ads", "Ad expanded.");
			
		}
    	
    }
    
    public void destroyAds()
    {
    	// Each view is released in its own try block, so a failure in one does not stop the other
    	// two from being released.
    	try {
        	this.mopubView.b();
			AdsConfig.log("View de MoPub fue destruido");
		} catch (Exception e) {
			AdsConfig.log("No se pudo destruir el View de MoPub");
			e.printStackTrace();
		}
    	try {
    		this.admobView.a();
			AdsConfig.log("View de AdMob fue destruido");
		} catch (Exception e) {
			AdsConfig.log("No se pudo destruir el View de AdMob");
			e.printStackTrace();
		}
    	try {
    		this.amazonView.j();
			AdsConfig.log("View de Amazon fue destruido");
		} catch (Exception e) {
			AdsConfig.log("No se pudo destruir el View de Amazon");
			e.printStackTrace();
		}
    }

}
