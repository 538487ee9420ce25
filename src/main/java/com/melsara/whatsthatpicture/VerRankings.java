/*
 * Hosts the world and national ranking screens as two tabs above a banner ad. onCreate sets up the
 * ads manager from UpdateChecker's static settings and stores the activity in appContext. It then
 * adds the two tabs, each with an indicator inflated from the tabsbg layout and an intent for its
 * activity. onDestroy tears down the banner that onCreate set up.
 */
package com.melsara.whatsthatpicture;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

public class VerRankings extends TabActivity {
	private TabHost tabHost;
	private com.project.arkenstone.AdsManager ads; // Ads
	
	private void setupTabs(){
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		// A TabHost found by id must have setup called before any tab is added.
		tabHost.setup();
	}
	
	/**
	 * Must be set before addTab runs, because createTabView resolves the tab icon through it;
	 * onCreate assigns it just before setupTabs.
	 */
	static Context appContext;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.verrankings);
        
    	ads = new com.project.arkenstone.AdsManager(this, UpdateChecker.packageNames, UpdateChecker.debugLogging);
    	View banner = findViewById(R.id.adview);
    	ads.initBanner(banner, UpdateChecker.adNetworkOrder);
    	ads.setLoadTimeout(2);
    	ads.checkConnection(true, 3);

	    appContext = this;
        setupTabs();  
	    
	    tabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);
	    
		TextView textViewTab = new TextView(this);
		addTab(textViewTab, getString(R.string.titulo_ranking_mundial), "icon_ranking_mundial");

		TextView textViewTab2 = new TextView(this);
		addTab(textViewTab2, getString(R.string.titulo_ranking_nacional), "icon_ranking_nacional");
	}
	
	/**
	 * icon is both the drawable name shown on the tab and the key that picks the tab's activity.
	 * Only the two names checked here get an intent.
	 */
	private void addTab(View labelWidget, String text, String icon){
		TabHost.TabSpec spec;
		View indicator = createTabView(tabHost.getContext(), text, icon);
		Intent intent = null;
		if (icon.equals("icon_ranking_mundial")){
			intent = new Intent(this,VerRankingMundial.class);	
		}
		else if (icon.equals("icon_ranking_nacional")){
			intent = new Intent(this,VerRankingNacional.class);	
		}	
		spec = tabHost.newTabSpec(text).setIndicator(indicator).setContent(intent);

		tabHost.addTab(spec);
	}
	
	private static View createTabView(final Context context, final String text, final String icon) {
	  	View view = LayoutInflater.from(context).inflate(R.layout.tabsbg, null);
	 	ImageView imageView = (ImageView) view.findViewById(R.id.tabsIcon);
	  	TextView textview = (TextView) view.findViewById(R.id.tabsText);
	  	
	  	// getIdentifier looks the drawable up by its name, e.g. icon_ranking_mundial; an unknown
	  	// name yields 0.
	  	int imageResource = appContext.getResources().getIdentifier(icon, "drawable", appContext.getPackageName());
	  	imageView.setImageResource(imageResource);
	  	textview.setText(text);
	  	return view;
	}
	
	
	  @Override
	  public void onStart()
	  {
	    super.onStart();
	    com.a.a.e.a(this, "YOUR_ANALYTICS_API_KEY");
	  }
	 
	  @Override
	  public void onStop()
	  {
	    super.onStop();
	    com.a.a.e.a(this);
	  }
	  
	  
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    
    	// Releases the banner set up in onCreate.
    	ads.destroyBanner();
	}


	
	@Override
	public void onPause() {
	    super.onPause();
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    
	}
	
}
