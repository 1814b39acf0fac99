// Stand-in for the Play Store in-app review service (no Play Store here): the failure of a review request.
package review;

public class ReviewUnavailableException extends Exception {
    public ReviewUnavailableException() {
        super("In-app review is not available");
    }
}
