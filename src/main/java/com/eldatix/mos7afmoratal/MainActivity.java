/*
 * Runs a Quran audio player screen: it prepares local storage and bundled files, fills reciter and
 * sura lists in two side drawers, and plays the MP3 file named "<reciter>_<sura>.mp3" for the
 * current choice. The current sura, reciter, play mode and playback position live in preferences
 * through Operations, so getSura, getReciter, showdata and loadMP3 re-read them after every change
 * instead of trusting the fields. A change of track goes through setSura, then resetMP, loadMP3,
 * showdata and play, while a handler loop keeps the seekbar, time label and saved position in step
 * with the static player. The same screen also opens downloads, galleries, ads and in-app
 * purchases, and receives their outcomes in onActivityResult and the billing callbacks.
 */
package com.eldatix.mos7afmoratal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.MediaController;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.eldatix.mos7afmoratal.databinding.ActivityMainBinding;
import com.eldatix.mos7afmoratal.databinding.PopupmenuBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements  View.OnClickListener,MediaPlayer.OnCompletionListener,AdapterView.OnItemClickListener,SeekBar.OnSeekBarChangeListener ,MyBillingEngine.IBilling, AdsManager.I_ads {
    private static final String TAG = "MainActivity";
    LayoutInflater inflater;
    PopupmenuBinding popupmenuBinding;
    /**
     * Runs the progress loop started in loadMP3. It is cleared before each new loop and in
     * onDestroy, so at most one loop reposts itself at a time.
     */
    final Handler mHandler = new Handler();

    AdView adview;
    ActivityMainBinding b;
    /**
     * Product id "no_ads". The billing code below uses sku_no_ads instead.
     */
    private final String pid="no_ads";


    /**
     * Built once in initPoup from the popupmenu layout and reused each time the menu button is
     * pressed.
     */
    PopupWindow popupWindow ;
    /**
     * Static, so it outlives this instance. It is released and replaced by a new MediaPlayer in
     * onCreate and on every loadMP3.
     */
    static MediaPlayer mp = new MediaPlayer();
    View menu;
    /**
     * Cached copies of the stored sura and reciter numbers. loadMP3 and showdata refresh them from
     * preferences. showAlertDialogOneSura also sets sura, to hold the chosen sura until the
     * download dialog returns.
     */
    int sura,reciter;


    Adapter_reciter adapter_reciter;
    Adapter_sura adapter_sura;
    /**
     * Kept in the same order as the sura adapter. Much of the code uses the stored sura number as
     * an index into this list and elsewhere stores a Sura id, so entry k must have id k.
     */
    ArrayList<Sura> suras=new ArrayList<>();
    ArrayList<Reciter>reciters=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any later step, because every view access in this class
        // goes through b.
        b= DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
        Operations.showfullscreen(MainActivity.this);

        //show splash to the very first run
        if(ApplicationDelegate.firstRun){
            startActivity(new Intent(MainActivity.this,Splash.class));
            ApplicationDelegate.firstRun=false;
        }


        //create folder for mp3 and mp4 ,database
        Operations.createMP3Folder(getApplicationContext());
        Operations.createMP4Folder(getApplicationContext());
        Operations.createDatabaseFolder(getApplicationContext());


        //copy opening mp3 files and database into app storage
        copyFathaFiles();
        Operations.copyDatabasFile(getApplicationContext());



        //setup popup

        initPoup();


        //initialize mediaplayer with opening mp3 file
        Uri uri = Uri.parse(Operations.getLocalMP3Path(MainActivity.this)+File.separator+"0_0.mp3");
        // This player uses the opening file 0_0.mp3 only until loadMP3 near the end of onCreate
        // replaces it. The player of an earlier instance of this screen is released first.
        mp.release();
        mp=new MediaPlayer();
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // prepare is synchronous, so the player is ready once it returns. On an IOException
            // the stack trace is printed and onCreate goes on with an unprepared player.
            mp.setDataSource(getApplicationContext(), uri);
            mp.prepare();
            mp.setOnCompletionListener(this);
        } catch (IOException e) {
            e.printStackTrace();
        }



        //setondrawer
        setDrawers();

        //list item clicks
        b.leftDrawer.lsReciter.setOnItemClickListener(this);
        b.rightDrawer.lsSura.setOnItemClickListener(this);

        //listen to buttons press
        b.btnPlay.setOnClickListener(this);
        b.btnMenu.setOnClickListener(this);
        b.seekbar.setOnSeekBarChangeListener(this);
        b.btnNext.setOnClickListener(this);
        b.btnPrev.setOnClickListener(this);
        b.btnList.setOnClickListener(this);
        b.btnRepeat.setOnClickListener(this);


        //reciters
        reciters= Operations.loadReciters(MainActivity.this);
        Adapter_reciter adapter_reciter=new Adapter_reciter(MainActivity.this,reciters);
        b.leftDrawer.lsReciter.setAdapter(adapter_reciter);


        //suras
        suras=Operations.loadSuras(MainActivity.this,Integer.parseInt(Operations.readPreferences(this,C.reciter)));
        adapter_sura=new Adapter_sura(MainActivity.this,suras);
        b.rightDrawer.lsSura.setAdapter(adapter_sura);


        //register ad test devices
        List testDeviceIds = Arrays.asList("4433E99E5EB6B0B13F47221A2B6A99EE","B0B3F220DB730052BF34187D7736D065");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);


        //load ad
        if(!Operations.isNoAdsPurchased(MainActivity.this)){
            loadBanner();
            // The delegate is set before getInstance, so the manager can report adClosed back to
            // this screen from its first use.
            AdsManager.I_ads_delegate=this;
            AdsManager.getInstance(MainActivity.this);
        }

        // The order matters. loadMP3 prepares the player and sets the seekbar maximum. showdata
        // then restores the saved position into the new player. getPlayMode restores the repeat or
        // list indicator.
        loadMP3();
        showdata();
        getPlayMode();

    }

    private void initPoup() {
        inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        popupmenuBinding = DataBindingUtil.inflate(inflater, R.layout.popupmenu, null,false);
        menu=popupmenuBinding.getRoot();
        popupWindow = new PopupWindow(menu, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    void getPlayMode(){
        // The stored value is "r" for repeat, "l" for list play, or "0" for neither. Any other
        // value enables no mode.
        String playmode= Operations.readPreferences(MainActivity.this,C.playmode);
        if (playmode.equals("r")) setRepeat(true);
        if (playmode.equals("l")) setListplay(true);
    }



    //play modes
    boolean play_mode_list=false,play_mode_repeat=false;
    /**
     * The flag, the green indicator and the stored play mode are updated together. Turning repeat
     * off stores "0" even if list mode was the saved mode, which is why callers clear the other
     * mode first.
     */
    void setRepeat(boolean repeat)
    {
        play_mode_repeat=repeat;
        if(play_mode_repeat) {
            b.imgGreenRepeat.setVisibility(View.VISIBLE);
            Operations.savePreference(MainActivity.this,C.playmode,"r");
        }
        else {
            b.imgGreenRepeat.setVisibility(View.INVISIBLE);
            Operations.savePreference(MainActivity.this,C.playmode,"0");
        }
    }
    /**
     * Mirrors setRepeat for list play. It stores "l" when on and "0" when off.
     */
    void setListplay(boolean trueorfalse)
    {
        play_mode_list=trueorfalse;

        if(play_mode_list) {
            b.imgGreenList.setVisibility(View.VISIBLE);
            Operations.savePreference(MainActivity.this,C.playmode,"l");
        }
        else {
            b.imgGreenList.setVisibility(View.INVISIBLE);
            Operations.savePreference(MainActivity.this,C.playmode,"0");
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onCompletion: ");
        b.seekbar.setProgress(0);
        b.lblTime.setText(getTimeString(0));
        b.btnPlay.setImageDrawable(getResources().getDrawable(R.drawable.play));
        currentposition=0;
        Operations.savePreference(getApplicationContext(),C.suraposition, String.valueOf(currentposition));
        if (play_mode_repeat) {

            resetMP();
            loadMP3();
            showdata();
            play();
        } else if(play_mode_list) {
            setSura(getnextDownloadedSura().id);
            resetMP();
            loadMP3();
            showdata();
            play();
        }


    }


    //get sura by id
    private Sura getSurabyID(int id)
    {
        Sura sura1=null;
        ArrayList<Sura> tempSuraList=Operations.loadSuras(MainActivity.this,reciter);
        for (Sura sura:tempSuraList
        ) {
            if (sura.id==id) {
                sura1=sura;
                break;
            }
        }
        return sura1;
    }
//fill array with all suras
    Sura[] fillAllSurasinArray(){
        Sura [] suras=new Sura[114];
        int j=this.suras.size()-1;
        for (int i = 0; i <this.suras.size(); i++) {
            suras[i]=this.suras.get(j-i);
        }
        return suras;
    }

        //get next downloaded sura
    Sura getnextDownloadedSura()
    {
        int sura=getSura();
        for (int i = sura+1; i < suras.size(); i++) {
            if(suras.get(i).downloaded)
                return  suras.get(i);
        }
        return suras.get(0);
    }
    //get previous downloaded sura
    Sura getPreviousDownloadedSura()
    {
        int sura=getSura();
        for (int i = sura-1; i >=0; i--) {
            if(suras.get(i).downloaded)
                return  suras.get(i);
        }
        for (int i = 113; i >=0; i--) {
            if(suras.get(i).downloaded)
                return  suras.get(i);
        }

        return suras.get(0);
    }


    //copy fatha
    private void copyFathaFiles()
    {
        // Copies 22 files, from 0_0.mp3 up to 21_0.mp3.
        for (int i=0;i<=21;i++)
        {

            String name=i+"_"+0+".mp3";
            Operations.copyFathaFiles(getApplicationContext(),name);
        }
    }



    @Override
    protected void onResume() {

        super.onResume();
        // Each preference must hold a number. A value above 0 selects photo_N or video_N as the
        // background. If both are above 0, the video branch runs last and leaves the video
        // showing.
        int activeimage=Integer.parseInt(Operations.readPreferences(MainActivity.this,C.activeimage));
        int activevideo=Integer.parseInt(Operations.readPreferences(MainActivity.this,C.activevideo));
        if (activeimage>0)
        {
            b.videoView.setVisibility(View.INVISIBLE);
            b.imgBg.setVisibility(View.VISIBLE);
            b.imgBg.setImageDrawable(getDrawable(Operations.getDrawableByName(this, "photo_"+activeimage)));
        }

        if (activevideo>0)
        {
            b.videoView.setVisibility(View.VISIBLE);
            b.imgBg.setVisibility(View.INVISIBLE);

            // The controller is attached while the URI is set and started, then detached right
            // after start.
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(b.videoView);
            Uri uri = Uri.parse(Operations.getLocalVideoPath(MainActivity.this)+ File.separator+"video_"+activevideo+".mp4");
            b.videoView.setMediaController(mediaController);
            b.videoView.setVideoURI(uri);
            b.videoView.requestFocus();
            b.videoView.start();
            b.videoView.setMediaController(null);
             // Restarting the video view on completion makes the background video loop.
             b.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                 @Override
                 public void onCompletion(MediaPlayer mediaPlayer) {
                     b.videoView.start();
                 }
             });
         }
    }

    @Override
    protected void onDestroy() {
        // Removing every callback stops the self-reposting progress loop, so it no longer touches
        // this screen's views once the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // One handler serves the player buttons and the menu. Play and pause share a button and
        // choose by the player's state. Prev and next follow the same reload sequence as
        // onCompletion, but always start playback.
        switch (view.getId())
        {
            case R.id.popup_outside:
                popupWindow.dismiss();
                Log.d(TAG, "onClick: ");
                break;
                case R.id.btn_menu:
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        // The transparent background and outside-touchable setting let a tap
                        // outside the popup dismiss it. The flags on the content view keep the
                        // popup in the same fullscreen, hidden-navigation mode as the activity.
                        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setFocusable(true);
                        popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        // The offsets are in pixels and shift the popup up and left from the
                        // bottom-left corner of the menu button.
                        popupWindow.showAsDropDown( b.btnMenu , -50, -50);
                    }


                            // The item listeners are assigned again on every menu button press,
                            // whether the popup opens or closes. The drawers are locked closed, so
                            // these two entries are where the code opens them.
                            popupmenuBinding.btnPopupReciters.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    popupWindow.dismiss();
                                    b.drawerLayout.openDrawer(Gravity.START);

                                }
                            });


                            popupmenuBinding.btnPopupQuran.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    popupWindow.dismiss();
                                    b.drawerLayout.openDrawer(Gravity.END);

                                }
                            });

                            popupmenuBinding.btnPopupStillbg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    popupWindow.dismiss();
                                    Intent intent= new Intent(MainActivity.this,Activity_imageGallery.class);
                                    startActivity(intent);
                                }
                            });

                            popupmenuBinding.btnPopupVideo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    popupWindow.dismiss();
                                    Intent intent= new Intent(MainActivity.this,Activity_videoGallery.class);
                                    startActivity(intent);
                                }
                            });



                    popupmenuBinding.btnPopupNoads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                             Intent intent=new Intent(MainActivity.this, Activity_Dialog3buttons.class);
                              intent.putExtra("purchasetype",PURCHASETYPE.no_ads);
                              // Request code 9000 is handled in onActivityResult. There, result 1
                              // starts a purchase and result 2 checks earlier purchases.
                              startActivityForResult(intent,9000);

                        }
                    });

                    popupmenuBinding.btnPopupPremium.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                            Intent intent=new Intent(MainActivity.this, Activity_Dialog3buttons.class);
                            intent.putExtra("purchasetype",PURCHASETYPE.premium);
                            // Request code 9001 is the premium counterpart of 9000 and is handled
                            // the same way with sku_premium.
                            startActivityForResult(intent,9001);
                        }
                    });

                    popupmenuBinding.btnPopupHowtouse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + "yjqaV-na9v0"));
                            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + "yjqaV-na9v0"));
                            // First tries the vnd.youtube URI for an installed app. If no activity
                            // handles it, it falls back to the web URL of the same video.
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(intent2);

                            }
                        }
                    });

                    popupmenuBinding.btnPopupContactus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends a plain-text share intent addressed to the email_address
                            // string, with the aboutapp string as subject. The chooser lets the
                            // user pick any app that accepts it.
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.email_address)});
                            intent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.aboutapp));
                            intent.putExtra(Intent.EXTRA_TEXT, "");
                            startActivity(Intent.createChooser(intent, ""));
                        }
                    });

                    popupmenuBinding.btnPopupOurapps.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent openWebPage = new Intent(Intent.ACTION_VIEW);
                            openWebPage.setData(Uri.parse(MainActivity.this.getString(R.string.url)));
                            startActivity(openWebPage);
                        }
                    });

                break;
            case R.id.btn_play:
                if (mp.isPlaying()) {
                    pause();
                }
                else {
                    //start mp

                    play();
                }
                break;
            case R.id.btn_prev:
                setSura(getPreviousDownloadedSura().id);
                resetMP();
                loadMP3();
                showdata();
                play();
                break;
            case R.id.btn_next:
                setSura(getnextDownloadedSura().id);
                resetMP();
                loadMP3();
                showdata();
                play();
                break;
            case R.id.btn_repeat:
                // The other mode is cleared first, so its "0" save is overwritten by the toggle.
                // Example: in list mode, pressing repeat saves "0" and then "r", leaving "r"
                // stored.
                setListplay(false);
                setRepeat(!play_mode_repeat);
                break;
                case R.id.btn_list:
                    setRepeat(false);
                    setListplay(!play_mode_list);
                    break;
        }

    }




    private void setDrawers() {
        // Locked closed, so the user can't swipe the drawers open. They open only through
        // openDrawer calls from the popup menu.
        b.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        final DrawerLayout.DrawerListener drawerListener=new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View view, float v) {




                //left drawer
                if (view.getId()==R.id.left_drawer)
                {
                    // Moves the player screen by the drawer width times the slide fraction v (0 to
                    // 1). Example: with a width of 300 px and v of 0.5, the player moves 150 px
                    // right for the left drawer. The right drawer also uses the left drawer's
                    // width and moves it 150 px left.
                    float slideX =b.leftDrawer.drawerbg.getWidth()*v;
                    b.playerScreen.setTranslationX(slideX);
                    b.drawerLayout.setScrimColor(getResources().getColor(R.color.colorTransparent));

                }
                else
                {
                    float slideX = b.leftDrawer.drawerbg.getWidth()*v*-1;
                    b.playerScreen.setTranslationX(slideX);
                    b.drawerLayout.setScrimColor(getResources().getColor(R.color.colorTransparent));

                }

            }

            @Override
            public void onDrawerOpened(@NonNull View view) {



             }

            @Override
            public void onDrawerClosed(@NonNull View view) {

            }

            @Override
            public void onDrawerStateChanged(int i) {
                Log.d(TAG, "onDrawerStateChanged: "+i);
                // On STATE_SETTLING the options menu is rebuilt. The open-drawer check only adds a
                // log line.
                if (i==DrawerLayout.STATE_SETTLING) {

                    if (!b.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        Log.d(TAG, "onDrawerStateChanged: opening");
                     }
                    MainActivity.this.invalidateOptionsMenu();
                }
            }
        };
        b.drawerLayout.addDrawerListener(drawerListener);
    }


    //update the list of suras and update downloaded status
    void updateSurasList()
    {
        // Marks each sura downloaded when "<reciter>_<id>.mp3" exists in the local MP3 folder,
        // using the cached reciter field. Callers must update that field first, as the reciter
        // branch of onItemClick does.
        for (int i = 0; i < suras.size(); i++) {

            if (Operations.isFileExist(Operations.getLocalMP3Path(MainActivity.this)+File.separator+reciter+"_"+suras.get(i).id+".mp3"))
                suras.get(i).downloaded=true;
            else
                suras.get(i).downloaded=false;

        }
        adapter_sura.notifyDataSetChanged();
    }





    int getSura(){
        // Integer.parseInt throws if the stored value is not a number, so the preference must
        // always hold one.
        return Integer.parseInt(Operations.readPreferences(MainActivity.this,C.sura));
    }
    void setSura(int id)
    {
        Operations.savePreference(MainActivity.this,C.sura, String.valueOf(id));
    }

    int getReciter(){
        return Integer.parseInt(Operations.readPreferences(MainActivity.this,C.reciter));
    }
    void setReciter(int id)
    {
        Operations.savePreference(MainActivity.this,C.reciter, String.valueOf(id));
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId())
        {
            case R.id.ls_reciter:
                //interstitial ad
                if (!Operations.isNoAdsPurchased(MainActivity.this)) {
                    AdsManager.getInstance(MainActivity.this).showAd();
                }
                sura=0;
                reciter=i;
                setSura(sura);
                setReciter(reciter);
                // resetMP stores position 0 before showdata reads it back, so the new reciter
                // starts from the beginning. Here loadMP3 runs after showdata, and it does not
                // start playback.
                resetMP();
                showdata();
                loadMP3();
                b.drawerLayout.closeDrawer(Gravity.START);
                updateSurasList();

                break;
            case R.id.ls_sura:

                b.drawerLayout.closeDrawer(Gravity.END);
                // The file check uses the row position i, but the stored sura uses the row id l.
                // This path relies on the two being equal.
                if (Operations.isFileExist(Operations.getLocalMP3Path(MainActivity.this)+File.separator+getReciter()+"_"+i+".mp3")) {
                    setSura((int)l);
                    resetMP();
                    loadMP3();
                    showdata();
                    play();
                }
                else
                    showAlertDialogOneSura(i);
                break;

        }
    }


    void loadMP3(){

        // The old player is stopped if it is playing, and released before it is replaced.
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.release();

        sura=getSura();
        reciter=getReciter();

        //reset adapter selections
        for (Sura sura:suras
        ) {
            sura.currentSura=false;
        }
        // Indexes suras by the stored sura number. It throws if that number is outside the list.
        suras.get(getSura()).currentSura=true;
        adapter_sura.notifyDataSetChanged();

        Uri uri = Uri.parse(Operations.getLocalMP3Path(MainActivity.this)+File.separator+reciter+"_"+sura+".mp3");
        b.btnPlay.setImageDrawable(getResources().getDrawable(R.drawable.play));
        mp=new MediaPlayer();
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mp.setDataSource(getApplicationContext(), uri);
            mp.prepare();
            mp.setOnCompletionListener(this);
            int duration=mp.getDuration();
            b.lblDuration.setText(getTimeString(duration));
            b.seekbar.setMax(duration);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // This runnable reposts itself every 1 ms. While playing, it saves the position and
        // updates the seekbar and time label. The loop of the previous player is removed first.
        mHandler.removeCallbacksAndMessages(null);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mp != null && mp.isPlaying()) {
                    currentposition = mp.getCurrentPosition();
                    Operations.savePreference(getApplicationContext(),C.suraposition,String.valueOf(currentposition));
                    b.seekbar.setProgress(currentposition);
                    b.lblTime.setText(getTimeString(mp.getCurrentPosition()));
                }
                mHandler.postDelayed(this, 1);
            }
        });

    }

    void play(){
        // Resumes from currentposition, so it continues where pause, the seekbar or the saved
        // preference left off. After resetMP it starts at 0.
        mp.seekTo(currentposition);
        mp.start();

        b.btnPlay.setImageDrawable(getResources().getDrawable(R.drawable.pause));
        Log.d(TAG, "play: ");}

    void pause(){
        Log.d(TAG, "pause: ");
        mp.pause();
        b.btnPlay.setImageDrawable(getResources().getDrawable(R.drawable.play));
    }

     int currentposition=0;
    /**
     * Zeroes the position in the player, the seekbar, the field and the preference. A following
     * showdata therefore reads 0 back.
     */
    void resetMP(){
        mp.seekTo(0);
        b.seekbar.setProgress(0);
        currentposition=0;
        Operations.savePreference(MainActivity.this,C.suraposition,String.valueOf(currentposition));
    }



    void showdata(){
        // Re-reads the sura, reciter and saved position from preferences. It then fills the labels
        // by indexing suras and reciters with the stored numbers, and moves the player and seekbar
        // to the saved position.
        sura=getSura();
        reciter=getReciter();
        currentposition=Integer.parseInt(Operations.readPreferences(MainActivity.this,C.suraposition));
        b.lblSura.setText("سورة "+suras.get(getSura()).name);
        b.lblReciter.setText("القارئ الشيخ - "+reciters.get(getReciter()).name);
        b.lblSuraType.setText(suras.get(getSura()).landing);
        Log.d(TAG, "showdata: seek max "+b.seekbar.getMax());
        Log.d(TAG, "showdata: seek to "+ currentposition);

        b.lblTime.setText(getTimeString(currentposition));
        mp.seekTo(currentposition);
        b.seekbar.setProgress(currentposition);
    }


    void showAlertDialogOneSura(int s)
    {
        // Request code 1 comes back to onActivityResult, where result 1 starts the download of the
        // sura kept in the sura field.
        Intent i=new Intent(getApplicationContext(), Dialog.class);
        i.putExtra("msg",getResources().getString(R.string.downloadsura));
        sura=s;
        startActivityForResult(i,1);

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        //one sura alert
        if (requestCode==1)
        {
          if (resultCode==1)
          {
              // The stop flag is cleared before a new DownloadDialog starts. If there is no
              // connection, an information dialog is shown instead.
              ApplicationDelegate.stopDownload = false;
              try {
                    if(Operations.isInternetAvailable()) {
                        Intent intent = new Intent(MainActivity.this, DownloadDialog.class);
                        // getSurabyID may return null when no sura has that id, and that null is
                        // then sent as the only array element.
                        intent.putExtra("suraslist", new Sura[]{getSurabyID(sura)});
                        intent.putExtra("reciter", reciter);
                        startActivityForResult(intent, 2);
                    } else
                    {
                        Operations.showInformationDialog(MainActivity.this,getString(R.string.no_internet));

                    }
                } catch (InterruptedException | IOException e) {
                    e.printStackTrace();
                }

          }
        }
        if (requestCode==2)
        {
            updateSurasList();
        }
        if (requestCode==100)
        {
            if (resultCode==1)
            {
                ApplicationDelegate.stopDownload = false;
                try {
                    if(Operations.isInternetAvailable()) {
                     Intent intent=new Intent(MainActivity.this,DownloadDialog.class);
                     intent.putExtra("suraslist",fillAllSurasinArray());
                     intent.putExtra("reciter",reciter);
                     startActivityForResult(intent,2);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }


        if (requestCode==9000)
        {
            if (resultCode==1)
            {
                MyBillingEngine myBillingEngine=new MyBillingEngine(MainActivity.this);
                myBillingEngine.delegate=this;
                myBillingEngine.purchaseSKU(sku_no_ads);
            }
            if (resultCode==2)
            {
                // These flags tell onPurchaseListReady which product to look for. Exactly one is
                // set before loadPurchase runs.
                isLookingForNoAds=true;
                isLookingForPremium=false;

                //check billing purchase
                MyBillingEngine myBillingEngine=new MyBillingEngine(MainActivity.this);
                myBillingEngine.delegate=this;
                myBillingEngine.loadPurchase();

            }

        }

        if (requestCode==9001)
        {
            if (resultCode==1)
            {
                MyBillingEngine myBillingEngine=new MyBillingEngine(MainActivity.this);
                myBillingEngine.delegate=this;
                myBillingEngine.purchaseSKU(sku_premium);
            }

            if (resultCode==2)
            {
                isLookingForPremium=true;
                isLookingForNoAds=false;

                //check billing purchase
                MyBillingEngine myBillingEngine=new MyBillingEngine(MainActivity.this);
                myBillingEngine.delegate=this;
                myBillingEngine.loadPurchase();
            }

        }
    }


    /**
     * Splits milliseconds into zero-padded hours, minutes and seconds, with Locale.US fixing the
     * digits. Example: 3,725,000 ms gives 1 hour, 125,000 ms left gives 2 minutes, and 5,000 ms
     * left gives 5 seconds, so the result is "01:02:05".
     */
    private String getTimeString(long millis) {
        StringBuffer buf = new StringBuffer();

        int hours = (int) (millis / (1000 * 60 * 60));
        int minutes = (int) ((millis % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

        buf
                .append(String.format(Locale.US,"%02d", hours))
                .append(":")
                .append(String.format(Locale.US,"%02d", minutes))
                .append(":")
                .append(String.format(Locale.US,"%02d", seconds));

        return buf.toString();
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Only user drags are applied. The progress loop calls setProgress every tick, and without
        // this check each tick would seek the player and write the preference again.
        if (fromUser) {
            currentposition=i;
            b.lblTime.setText(getTimeString(i));
            mp.seekTo(i);
            Operations.savePreference(MainActivity.this, C.suraposition, String.valueOf(i));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    // load banner
    private void loadBanner(){
        try {
            if (!Operations.isNoAdsPurchased(MainActivity.this)) {
                adview = new AdView(this);
                MobileAds.setAppMuted(true);
                AdRequest adRequest =new AdRequest.Builder().build();
                AdSize adSize = getAdSize();
                adview.setAdSize(adSize);
                adview.setAdUnitId(getString(R.string.BANNER_AD_UNIT));
                b.adviewcontainer.addView(adview);
                adview.loadAd(adRequest);
            }
        }catch (Exception e){ }
    }
    @Override
    public void adClosed() {
        Log.d(TAG, "adClosed: ");
    }

    private AdSize getAdSize(){
        // Converts the screen width from pixels to dp for the adaptive banner. Example: 1080 px at
        // a density of 2.625 gives 411.43, truncated to 411 dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


     boolean isLookingForPremium,isLookingForNoAds;
    public  String sku_no_ads="no_ads";
    public  String sku_premium="premium";

    @Override
    public void onProductPurchased(String sku) {
        if (sku.equals(sku_no_ads))
        {
   Operations.savePreference(MainActivity.this,C.purchasedadsid,"1");
        } else if (sku.equals(sku_premium))
        {
            Operations.savePreference(MainActivity.this,C.purchasedpremiumid,"1");

        }


    }

    @Override
    public void onPurchaseListReady(List<Purchase> purchaseArrayList) {
       boolean isPurchasedBefore=false;
        for (Purchase purchase:purchaseArrayList
             ) {

            if (purchase.getSku().equals(sku_no_ads)&&isLookingForNoAds)
            {
                isPurchasedBefore=true;
                Operations.showInformationDialog(MainActivity.this,getString(R.string.purchasedone));
                Operations.savePreference(MainActivity.this,C.purchasedadsid,"1");
                break;
            }

                else if (purchase.getSku().equals(sku_premium)&&isLookingForPremium)
            {
                isPurchasedBefore=true;
                Operations.showInformationDialog(MainActivity.this,getString(R.string.purchasedone));
                Operations.savePreference(MainActivity.this,C.purchasedpremiumid,"1");
                break;

            }
        }
        if (!isPurchasedBefore)
        {
            Operations.showInformationDialog(MainActivity.this,getString(R.string.youdidntbuybefore));
        }
    }
}
