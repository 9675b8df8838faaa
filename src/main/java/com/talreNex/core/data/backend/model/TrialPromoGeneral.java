/*
 * Gson-mapped trial promotion holding a promo code, id, name, trial type, a duration and start
 * times for a mystery gift and a welcome gift. The two remind-time methods each add duration
 * seconds to their own start time and subtract the current clock, returning whole seconds left.
 * They read their start values on different scales: mysteryGiftStartAt is used directly as epoch
 * milliseconds, while welcomeGiftStartAt is multiplied by 1000, so it is read as epoch seconds.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class TrialPromoGeneral {

    @SerializedName("promo_type_code")
    private int code;

    /**
     * Seconds added to either start time by both remind-time methods.
     */
    private int duration;

    private int id;

    private long mysteryGiftStartAt;

    @SerializedName("promo_type_name")
    private String name;

    @SerializedName("trial_type")
    private int type;
    
    private long welcomeGiftStartAt;

    public int getCode() {
        return code;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }
    
    /**
     * Returns 0 when the start is zero or negative, otherwise (start ms + duration s) minus now,
     * truncated toward zero to seconds; e.g. start = now - 10000 ms, duration 60 gives 50, and the
     * result turns negative once the window has passed.
     */
    public long getMysteryGiftRemindTime() {
        if (mysteryGiftStartAt > 0L) {
            Calendar startAt = Calendar.getInstance();
            startAt.setTimeInMillis(mysteryGiftStartAt);
            startAt.add(Calendar.SECOND, duration);
    
            long now = System.currentTimeMillis();
            long remindTime = startAt.getTimeInMillis() - now;
            return TimeUnit.MILLISECONDS.toSeconds(remindTime);
        }
        return 0;
    }

    public long getMysteryGiftStartAt() {
        return mysteryGiftStartAt;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
    
    /**
     * Same as the mystery-gift method except the start is scaled from seconds; e.g. start S,
     * duration 3600, now = S*1000 + 600000 ms gives 3000 seconds left.
     */
    public long getWelcomeGiftRemindTime() {
        if (welcomeGiftStartAt > 0L) {
            Calendar startAt = Calendar.getInstance();
            startAt.setTimeInMillis(welcomeGiftStartAt * 1000L);
            startAt.add(Calendar.SECOND, duration);

            long now = System.currentTimeMillis();
            long remindTime = startAt.getTimeInMillis() - now;
            return TimeUnit.MILLISECONDS.toSeconds(remindTime);
        }
        return 0;
    }

    public long getWelcomeGiftStartAt() {
        return welcomeGiftStartAt;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }
    
    public void setMysteryGiftStartAt(long mysteryGiftStartAt) {
        this.mysteryGiftStartAt = mysteryGiftStartAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWelcomeGiftStartAt(long welcomeGiftStartAt) {
        this.welcomeGiftStartAt = welcomeGiftStartAt;
    }
}
