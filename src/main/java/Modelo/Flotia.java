/*
 * Holds one Flotia record: an int id and three String fields, set through the full constructor or
 * the setters and returned unchanged by the getters.
 */
package Modelo;

public class Flotia {
    private int idflotia;
    private String nombrepilot;
    /**
     * Both phone fields are Strings, so no format or digit check is made, and leading zeros or
     * signs are kept as typed.
     */
    private String telefonopiloto;
    private String telefonoemergencia;

    /**
     * Leaves the id at 0 and all three Strings null.
     */
    public Flotia() {
    }

    public Flotia(int idflotia, String nombrepilot, String telefonopiloto, String telefonoemergencia) {
        this.idflotia = idflotia;
        this.nombrepilot = nombrepilot;
        this.telefonopiloto = telefonopiloto;
        this.telefonoemergencia = telefonoemergencia;
    }
    

    public int getIdflotia() {
        return idflotia;
    }

    public void setIdflotia(int idflotia) {
        this.idflotia = idflotia;
    }

    public String getNombrepilot() {
        return nombrepilot;
    }

    public void setNombrepilot(String nombrepilot) {
        this.nombrepilot = nombrepilot;
    }

    public String getTelefonopiloto() {
        return telefonopiloto;
    }

    public void setTelefonopiloto(String telefonopiloto) {
        this.telefonopiloto = telefonopiloto;
    }

    public String getTelefonoemergencia() {
        return telefonoemergencia;
    }

    public void setTelefonoemergencia(String telefonoemergencia) {
        this.telefonoemergencia = telefonoemergencia;
    }
}
