/*
 * Lombok data holder for a scene: an id, a name, a business organization and two integer counts.
 */
package com.aldabex.domain.bean;

import lombok.ToString;

@lombok.Data
@ToString
public class EntSceneBean{

    private BusinessOrg businessOrg;
    private String name;
    private int id;
    private int timeControllerNum;
    private int switchNum;

}
