/*
 * Subclasses cross a Parcel as one fastjson string: writeToParcel serializes the whole object, and
 * the Creator from creator() parses that string back into the subclass's type. Each subclass keeps
 * its own public static CREATOR built with its own class, as AdReward does.
 */
package com.meltara.speech.voicereadsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Array;

/**
 * An intent extra that crosses the parcel as its fastjson text.
 */
public abstract class JsonParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JSON.toJSONString(this));
    }

    protected static <T> Creator<T> creator(final Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return JSON.parseObject(source.readString(), type);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T[] newArray(int size) {
                // Generic arrays can't be created directly, so reflection makes one of the real
                // element type.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
