package com.aldabex.domain.bean;

import lombok.Data;

/**
 * Reply of an upload: the stored file's name and, for a head image, its path on the server.
 */
@Data
public class UploadResult {
    private String fileName;
    private String headImg;
}
