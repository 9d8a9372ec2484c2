/*
 * Plays a short beep from a raw resource at low volume and vibrates briefly. The constructor sets
 * up one MediaPlayer and the Vibrator. Each play call resets that player, loads the sound,
 * prepares it synchronously and starts it. If loading fails the player is dropped, and every later
 * play call does nothing.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Vibrator;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.io.IOException;

public class RawPlayer {
    /**
     * Player volume on a 0.0 to 1.0 scale, so the beep plays at a tenth of the stream volume.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds for each play call.
     */
    private static final long VIBRATE_DURATION = 200L;
    private MediaPlayer mediaPlayer;
    private Activity context;
    private Vibrator vibrator;

    public RawPlayer(Activity context) {
        this.context = context;
        if (mediaPlayer == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            initBeepSound();
        }
    }

    private void initBeepSound() {
        // Makes the hardware volume keys adjust the music stream, the same stream the beep uses,
        // while this activity is in front.
        context.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(beepListener);
    }

    private final OnCompletionListener beepListener = new OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds after each beep so the player sits at the start of the sound.
            mediaPlayer.seekTo(0);
        }
    };

    public void play(Scan code) {
        if (mediaPlayer != null) {
            // reset returns the player to its idle state, the only state that accepts a new data
            // source, so repeated plays work.
            mediaPlayer.reset();
            AssetFileDescriptor file = null;
            if (Scan.CORRECT == code) {
                file = context.getResources().openRawResourceFd(
                        R.raw.qrcode);
            } else {
                file = context.getResources().openRawResourceFd(
                        R.raw.qrcode);
            }
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
                mediaPlayer.start();
                vibrator.vibrate(VIBRATE_DURATION);
            } catch (IOException e) {
                // A failed load leaves mediaPlayer null, and the null check at the top of play
                // then skips every later call.
                mediaPlayer = null;
            }
        }
    }

    public enum Scan {
        CORRECT, ERROR
    }
}
