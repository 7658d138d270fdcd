/*
 * Wraps one EduVideoObj in a read-only property for use as an event object.
 */
package live.event

import com.brilaria.eight.moudle.live.entity.EduVideoObj

class EduVideoClickEvent(val video: EduVideoObj) {
}
