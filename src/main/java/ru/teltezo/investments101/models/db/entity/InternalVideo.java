/*
 * Room row that describes a video by its URL, together with an MP4 URL, a local file path and a
 * loading progress value. The URL is the table key and is also the only field used by equals and
 * hashCode.
 */
package ru.teltezo.investments101.models.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "internal_video")
public final class InternalVideo {
    @SerializedName("url")
    @PrimaryKey
    @NonNull
    private String url = "";

    @SerializedName("urlMp4") private String urlMp4;
    @SerializedName("filePath") private String filePath;
    @SerializedName("loadingProgress") private int progress;

    public InternalVideo(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        // Any argument that is not an InternalVideo, including null, becomes null here, and
        // Kotlin's Intrinsics.areEqual then compares the URLs with null handling. Because the
        // class is final, instanceof matches only this exact type.
        InternalVideo item = (InternalVideo) (obj instanceof InternalVideo ? obj : null);

        return Intrinsics.areEqual(item == null? null : item.url,
                this.url);
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getUrlMp4() {
        return this.urlMp4;
    }

    @Override
    public int hashCode() {
        // Hashes only the url, matching equals.
        return this.url.hashCode();
    }

    public final void setFilePath(String path) {
        this.filePath = path;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    public final void setUrlMp4(String str) {
        this.urlMp4 = str;
    }
}
