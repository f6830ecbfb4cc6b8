package pelravex.com.yihuxi.event;

/**
 * A resident's diseases were saved (SickChose); profile screens refill from the cache.
 */
public class SickChoseEvent {
}
