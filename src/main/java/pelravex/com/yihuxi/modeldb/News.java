/*
 * Empty model class with no fields or methods.
 */
package pelravex.com.yihuxi.modeldb;

public class News {

}
