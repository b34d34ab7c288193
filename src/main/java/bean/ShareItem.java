package bean;

import com.aldabex.domain.bean.OperatePwd;

import java.util.List;

import lombok.Data;

/**
 * One row of a box's share list: a user the box is shared with, as the list shows it.
 */
@Data
public class ShareItem {
    /** The account, or the WeChat / QQ label followed by the nickname. */
    private String displayName;

    private String username;

    /** 1 while the share is on (the row shows its passwords), 0 while it is paused. */
    private int switchStatus;

    /** Server id of the share. */
    private String collectorShareId;

    /** The user's operation password for each main line of the box. */
    private List<OperatePwd> pwdList;

    private String headImg;
}
