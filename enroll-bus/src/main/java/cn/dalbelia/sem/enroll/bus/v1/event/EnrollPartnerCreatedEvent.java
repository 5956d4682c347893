/*
 * Bus event announcing a newly created enroll partner, keyed by the partner's id.
 */
package cn.dalbelia.sem.enroll.bus.v1.event;

import cn.insmart.fx.bus.event.SimpleRemoteApplicationEvent;
import cn.dalbelia.sem.enroll.common.dto.EnrollPartnerDTO;

public class EnrollPartnerCreatedEvent extends SimpleRemoteApplicationEvent<Long, EnrollPartnerDTO> {
    public EnrollPartnerCreatedEvent(EnrollPartnerDTO dto) {
        // A null dto fails here, since its id is read first.
        super(dto.getId(), dto);
    }

    /**
     * Lets Jackson build an empty event when reading a bus message.
     */
    public EnrollPartnerCreatedEvent(){
        super();
    }
}
