/*
 * Holds the invitation campaign's figures and passes them between Android components as a
 * Parcelable. The Parcel constructor reads the four fields in exactly the order writeToParcel
 * writes them: long, int, long, int. Adding or reordering a field means changing both methods
 * together, or the values come back shifted into the wrong fields.
 */
package com.valtavo.code.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The invitation campaign (Andbackend.getActivityInfo). */
public class CampaignBean implements Parcelable {
    private long e_vip_reward_day;
    private int free_to_vip_rule_refer_num;
    private long activity_end_date;
    private int reward_one_person_one_day;

    public CampaignBean() {
    }

    protected CampaignBean(Parcel in) {
        e_vip_reward_day = in.readLong();
        free_to_vip_rule_refer_num = in.readInt();
        activity_end_date = in.readLong();
        reward_one_person_one_day = in.readInt();
    }

    public long getE_vip_reward_day() {
        return e_vip_reward_day;
    }

    public int getFree_to_vip_rule_refer_num() {
        return free_to_vip_rule_refer_num;
    }

    public long getActivity_end_date() {
        return activity_end_date;
    }

    public int getReward_one_person_one_day() {
        return reward_one_person_one_day;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(e_vip_reward_day);
        dest.writeInt(free_to_vip_rule_refer_num);
        dest.writeLong(activity_end_date);
        dest.writeInt(reward_one_person_one_day);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when it rebuilds the object from a Parcel. It
     * must stay public, static and named CREATOR.
     */
    public static final Creator<CampaignBean> CREATOR = new Creator<CampaignBean>() {
        @Override
        public CampaignBean createFromParcel(Parcel in) {
            return new CampaignBean(in);
        }

        @Override
        public CampaignBean[] newArray(int size) {
            return new CampaignBean[size];
        }
    };
}
