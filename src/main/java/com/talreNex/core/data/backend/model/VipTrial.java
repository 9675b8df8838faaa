/*
 * Gson-mapped VIP trial state extending BaseModel, from which getCode, isActivated and
 * getRemindTime derive values. isActivated rewrites the activated field whenever code is 0, and
 * getCode reads that field, so getCode can return a different value depending on whether
 * isActivated ran first. getRemindTime computes time left from startAt in seconds plus
 * allocateTime.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;
import com.talreNex.core.data.backend.model.base.BaseModel;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class VipTrial extends BaseModel {

    private boolean activated;

    @SerializedName("allocate_time")
    private long allocateTime;

    private int code;

    private boolean entitle;

    private boolean expired;

    private long remindTime;

    @SerializedName("start_at")
    private long startAt;

    private int status;

    @SerializedName("trial_type")
    private int type;

    public long getAllocateTime() {
        return allocateTime;
    }

    /**
     * Substitutes 600003 for a zero code only while activated is true and expired is false; e.g.
     * code 0, startAt > 0 after isActivated, expired false yields 600003. The stored code field
     * stays unchanged.
     */
    public int getCode() {
        if (code == 0 && activated) {
            if (!expired) {
                return  600003;
            }
        }
        return code;
    }

    /**
     * Returns 0 when startAt is zero or negative; otherwise startAt*1000 ms plus allocateTime
     * seconds minus now, in truncated seconds. E.g. allocateTime 86400 and now one hour after
     * start gives 82800. allocateTime is narrowed to int before being added.
     */
    public long getRemindTime() {
        if (startAt > 0L) {
            Calendar startAt = Calendar.getInstance();
            startAt.setTimeInMillis(this.startAt * 1000L);
            startAt.add(Calendar.SECOND, (int) allocateTime);

            long now = System.currentTimeMillis();
            long remindTime = startAt.getTimeInMillis() - now;
            return TimeUnit.MILLISECONDS.toSeconds(remindTime);
        }
        return 0;
    }

    public long getStartAt() {
        return startAt;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * With code 0 this recomputes activated as startAt > 0 and stores it, overriding setActivated;
     * with any other code it returns the stored flag untouched.
     */
    public boolean isActivated() {
        if (code == 0) {
            activated = startAt > 0L;
        }
        return activated;
    }

    public boolean isEntitle() {
        return entitle;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setAllocateTime(long allocateTime) {
        this.allocateTime = allocateTime;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEntitle(boolean entitle) {
        this.entitle = entitle;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
