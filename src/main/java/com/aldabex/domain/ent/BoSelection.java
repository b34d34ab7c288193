package com.aldabex.domain.ent;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The business organisation chosen on the home screen.
 */
@Data
@AllArgsConstructor
public class BoSelection {
    private String boId;
    private String boName;
}
