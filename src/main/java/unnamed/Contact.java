/*
 * Value for one saved contact, built by the add screen and from database rows. The paths are URI
 * strings and may be null when nothing was picked.
 */
package unnamed;

public class Contact {
    public String name;
    public String number;
    public String imagePath;
    public String videoPath;

    public Contact(String name, String number, String imagePath, String videoPath) {
        this.name = name;
        this.number = number;
        this.imagePath = imagePath;
        this.videoPath = videoPath;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
