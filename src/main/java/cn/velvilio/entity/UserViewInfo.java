/*
 * Preview entry for a picture or video, carrying its URL, screen bounds, a user label, a video
 * URL, a time and a vehicle number. It satisfies IThumbViewInfo through getBounds and getVideoUrl,
 * and it is parcelable: writeToParcel and the Parcel constructor must handle the same six fields
 * in the same order.
 */
package cn.velvilio.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class UserViewInfo implements IThumbViewInfo {
    private String url;
    private Rect mBounds;
    /**
     * Default label that is kept unless setUser or a parcel replaces it.
     */
    private String user="用户字段";
    private String videoUrl;
    private String time;
    private String vehicleNo;

    /**
     * Only the URL is set; time, vehicleNo, videoUrl and mBounds stay null until set.
     */
    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public UserViewInfo(String url, String time, String vehicleNo) {
        this.url = url;
        this.time = time;
        this.vehicleNo = vehicleNo;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }
    @Nullable
    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setBounds(Rect bounds) {
         mBounds = bounds;
     }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * one without changing the other shifts every later value.
     */
    protected UserViewInfo(Parcel in) {

        url = in.readString();
        // Rect's class loader is passed so the nested parcelable is rebuilt as a Rect; a null
        // mBounds written earlier comes back as null.
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        user = in.readString();
        videoUrl = in.readString();
        time = in.readString();
        vehicleNo = in.readString();
    }

    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the written fields contain no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        // The write flags are passed on to the nested Rect.
        parcel.writeParcelable(mBounds, i);
        parcel.writeString(user);
        parcel.writeString(videoUrl);
        parcel.writeString(time);
        parcel.writeString(vehicleNo);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
