/*
 * Stand-in for the maker's bus-event library (not published): a remote event carrying a key and a payload.
 */
package cn.insmart.fx.bus.event;

import org.springframework.cloud.bus.event.RemoteApplicationEvent;

public abstract class SimpleRemoteApplicationEvent<K, E> extends RemoteApplicationEvent {

    /**
     * This instance's bus id; null until a publisher sets it.
     */
    private static String originService;

    private K key;
    private E data;

    protected SimpleRemoteApplicationEvent() {
    }

    protected SimpleRemoteApplicationEvent(K key, E data) {
        this(new Object(), key, data);
    }

    protected SimpleRemoteApplicationEvent(Object source, K key, E data) {
        super(source, originService);
        this.key = key;
        this.data = data;
    }

    public static void setOriginService(String busId) {
        originService = busId;
    }

    public K getKey() {
        return key;
    }

    public void setKey(K key) {
        this.key = key;
    }

    public E getData() {
        return data;
    }

    public void setData(E data) {
        this.data = data;
    }
}
