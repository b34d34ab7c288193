package com.aldabex.domain.bean;

import lombok.Data;

/**
 * Number of entries in the user's scene log.
 */
@Data
public class SceneLogSize {
    private int size;
}
