package com.aldabex.smartelectric.family.module.user.utils;

import com.aldabex.domain.ent.BoSelection;
import com.aldabex.domain.ent.EventHub;

import java.util.ArrayList;
import java.util.List;

/**
 * The organisations a new member joins besides the one being added to: the organisation chosen
 * on the home screen.
 */
public final class MemberCache {
    private MemberCache() {
    }

    public static List<BoSelection> getMembers() {
        List<BoSelection> orgs = new ArrayList<>();
        BoSelection selection = EventHub.getInstance().getSelection();
        if (selection != null) {
            orgs.add(selection);
        }
        return orgs;
    }
}
