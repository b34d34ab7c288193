/*
 * Holds the parameters of all PowerManager actions in one flat bean that callers fill through the
 * Lombok setters before the body is serialised. Each action sets only the fields it needs.
 */
package com.aldabex.domain.api.frame;

import lombok.Data;

/**
 * Request body of the PowerManager actions. Gson writes each set field under its own name and
 * leaves unset (null) fields out, so one class serves every action.
 */
@Data
public class HttpParam {
    /**
     * Field names, capital first letter included, are the JSON keys as written, so renaming a
     * field changes what the server receives. Jdata carries a whole nested JSON body as one
     * string, such as a LogicBean written by fastjson.
     */
    private String Jdata;
    private String SetupCode;
    private String BoID;
    private String BocID;
    private String BosID;
    private String BostcID;
    private String CollectorID;
    private String CollectorCode;
    private String CollectorShareID;
    private String Name;
    private String Baud;
    private String Freq;
    private String Ranges;
    private String FaultFreq;
    private String HBFreq;
    private String Reboot;
    /**
     * The numeric fields are Integer rather than int so an unset value stays null and is left out.
     * A primitive would default to 0 and be sent as a real value.
     */
    private Integer VerMajor;
    private Integer VerMinor;
    private Integer FileId;
    private Integer Ok;
    private String Index;
    private String SceneID;
    private String Weekday;
    private String State;
    private String Time;
    private String StartTime;
    private String EndTime;
    private String Prices;
    private String Period;
    private String TaskID;
    private String Scenes;
    private String StcID;
    private String StcIDs;
    private String Password;
    private String SwitchCode;
    private String IconType;
    private String Maxa;
    private String CmdData;
    private String ControllerID;
    private String Type;
    private String SwitchIDs;
    private Integer Start;
    private Integer Length;
    private Integer Mask;
    private Integer SwitchID;
    private Integer Pid;
    private String UserName;
    private String Phone;
    private String Code;
    private String NickName;
    private String HeadImg;
    private String OldPassword;
    private String UserID;
    private String Authority;
    private String OpenID;
    private String AccessToken;
    private String Topic;
    private String Content;
    private Integer TopicID;
    private String Duration;
}
