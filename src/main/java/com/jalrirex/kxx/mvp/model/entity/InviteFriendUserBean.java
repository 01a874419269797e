/*
 * Extends the adapter library's SectionEntity, and its constructor only forwards the header flag
 * and header text.
 */
package com.jalrirex.kxx.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class InviteFriendUserBean extends SectionEntity {

    public InviteFriendUserBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
