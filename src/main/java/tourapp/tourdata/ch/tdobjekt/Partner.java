package tourapp.tourdata.ch.tdobjekt;

/**
 * The company behind a tour operator.
 */
public class Partner {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
