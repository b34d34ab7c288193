/*
 * Realm-persisted account record keyed by userName, whose token fields are also mapped from JSON
 * through Gson serialized names. Lombok generates the accessors, equals and hashCode, and the
 * hand-written getHeadImg replaces the generated getter so that relative avatar paths are
 * expanded.
 */
package com.aldabex.domain.realm;

import config.AppConfig;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountInfo extends RealmObject {
    @PrimaryKey
    private String userName; // 用户名称

    @SerializedName("access_token")
    private String access_token;
    @SerializedName("refresh_token")
    private String refresh_token;
    @SerializedName("expired")
    private boolean expired;

    @SerializedName("scope")
    private String scope;
    @SerializedName("token_type")
    private String token_type;
    @SerializedName("expires_in")
    private int expires_in;

    private String headImg; // 头像
    private String id; // 用户id
    private String nickName; // 用户昵称
    private String phone;
    private String timeMills;
    private String weChatUnionId;
    private String qqUnionId;

    // 相对路径的头像补全为完整地址
    public String getHeadImg() {
        // A value not starting with "http" is treated as relative: for example, "/img/a.png"
        // becomes the configured base URL followed by that path. The result is written back into
        // the field, so later calls return it unchanged.
        if (this.headImg != null && !this.headImg.startsWith("http")) {
            this.headImg = String.format("%s%s", AppConfig.getInstance().getBaseUrl(), this.headImg);
        }
        return this.headImg;
    }

}
