/*
 * Reads works, materials and fleet entries, and writes material withdrawals and trips for the
 * Swing views. Each call opens a fresh connection from the db.url URL. The two work listings share
 * one joined query builder that appends an optional WHERE fragment and binds its values in order.
 * Reads return whatever rows were collected before a failure, and writes return true only when
 * every statement ran. The URL is the only state, and it is read when the object is built, so the
 * property must be set before a DAO is created, as the test does.
 */
package Modelo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Data access over JDBC to the MariaDB database named by the system property db.url. Each method
 * opens its own connection; a SQLException is printed and the method returns what it has.
 */
public class DAO {
    /**
     * Read once per instance at construction; when the property is unset it falls back to a local
     * fenterix database as root.
     */
    String url = System.getProperty("db.url", "jdbc:mariadb://localhost:3306/fenterix?user=root");

    Connection conectar() throws SQLException {
        return DriverManager.getConnection(url);
    }

    /**
     * An empty filter adds no condition and binds no parameters, so every joined work is returned,
     * ordered by idObra.
     */
    public ArrayList<Obra> Listar_Obra() {
        return Listar_Obras("");
    }

    public ArrayList<Obra> Listar_ObraFechas(String fechainicial, String fechafinal) {
        // BETWEEN includes both ends, so works dated exactly on either bound are kept; the dates
        // are bound as strings and compared by the database.
        return Listar_Obras(" WHERE o.fechaObra BETWEEN ? AND ?", fechainicial, fechafinal);
    }

    /**
     * The filter text is placed between the joins and ORDER BY, and its ? placeholders must match
     * valores in number and order, bound as strings from index 1. The joins are inner joins, so a
     * work whose client or user row is missing is not listed.
     */
    ArrayList<Obra> Listar_Obras(String filtro, String... valores) {
        ArrayList<Obra> list = new ArrayList<>();
        String sql = "SELECT o.*, c.nombrecliente, u.nombreusuario FROM obra o"
                + " JOIN cliente c ON c.idcliente = o.IdClienteObra"
                + " JOIN usuario u ON u.idusuario = o.IdUsuarioObra" + filtro + " ORDER BY o.idObra";
        try (Connection con = conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setString(i + 1, valores[i]);
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                list.add(new Obra(rs.getInt("idObra"), rs.getString("LugarObra"), rs.getString("fechaObra"),
                        rs.getString("DescripcionObra"), rs.getInt("IdClienteObra"), rs.getInt("IdUsuarioObra"),
                        rs.getString("nombrecliente"), rs.getString("nombreusuario")));
            }
        } catch (SQLException e) {
            // On failure the rows gathered so far are returned, possibly none, so callers see an
            // error the same way as an empty result.
            System.out.println(e);
        }
        return list;
    }

    /**
     * True only when a row with exactly this name and password exists; any database error counts
     * as a failed login.
     */
    public boolean Validar_Usuario(String usuario, String password) {
        try (Connection con = conectar();
                PreparedStatement ps = con.prepareStatement("SELECT 1 FROM usuario WHERE nombreusuario = ? AND password = ?")) {
            ps.setString(1, usuario);
            ps.setString(2, password);
            return ps.executeQuery().next();
        } catch (SQLException e) {
            System.out.println(e);
        }
        return false;
    }

    /**
     * Sorted by name, and Principal builds its combo box in this same order, so a selected index
     * maps straight back to an entry here.
     */
    public ArrayList<Material> Listar_Material() {
        ArrayList<Material> list = new ArrayList<>();
        try (Connection con = conectar();
                ResultSet rs = con.createStatement().executeQuery("SELECT * FROM material ORDER BY nombrematerial")) {
            while (rs.next()) {
                list.add(new Material(rs.getInt("idmaterial"), rs.getString("nombrematerial"), rs.getInt("stock")));
            }
        } catch (SQLException e) {
            System.out.println(e);
        }
        return list;
    }

    /**
     * Sorted by pilot name; Principal relies on its combo box keeping this list's order.
     */
    public ArrayList<Flotia> Listar_Flotia() {
        ArrayList<Flotia> list = new ArrayList<>();
        try (Connection con = conectar();
                ResultSet rs = con.createStatement().executeQuery("SELECT * FROM flotia ORDER BY nombrepilot")) {
            while (rs.next()) {
                list.add(new Flotia(rs.getInt("idflotia"), rs.getString("nombrepilot"),
                        rs.getString("telefonopiloto"), rs.getString("telefonoemergencia")));
            }
        } catch (SQLException e) {
            System.out.println(e);
        }
        return list;
    }

    /**
     * Inserts the egreso and lowers the material's stock by its cantidad, both or neither.
     */
    public boolean Agregar_Egreso(EgresoMaterial eg) {
        try (Connection con = conectar();
                PreparedStatement ps = con.prepareStatement("INSERT INTO egresomaterial"
                        + " (fechaEgreso, descripcionE, cantidadE, idMaterialE, idObraE) VALUES (?, ?, ?, ?, ?)");
                PreparedStatement st = con.prepareStatement("UPDATE material SET stock = stock - ? WHERE idmaterial = ?")) {
            // With autocommit off, the insert and the stock update only take effect at the commit
            // below; if either statement throws, the commit is skipped and false is returned.
            con.setAutoCommit(false);
            ps.setString(1, eg.getFechaEgreso());
            ps.setString(2, eg.getDescripcionE());
            ps.setInt(3, eg.getCantidadE());
            ps.setInt(4, eg.getIdMaterialE());
            ps.setInt(5, eg.getIdObraE());
            ps.executeUpdate();
            // The quantity is subtracted from the stored stock inside SQL, so with a stock of 100
            // a cantidad of 30 leaves 70, as the test checks.
            st.setInt(1, eg.getCantidadE());
            st.setInt(2, eg.getIdMaterialE());
            st.executeUpdate();
            con.commit();
            return true;
        } catch (SQLException e) {
            System.out.println(e);
        }
        return false;
    }

    /**
     * A single insert in autocommit mode with no stock change; true means the statement ran
     * without error.
     */
    public boolean Agregar_Viaje(RegistroV rv) {
        try (Connection con = conectar();
                PreparedStatement ps = con.prepareStatement("INSERT INTO registroviaje"
                        + " (FechaViaje, CantidadV, IdFlotiaViaje, idObraViaje) VALUES (?, ?, ?, ?)")) {
            ps.setString(1, rv.getFechaViaje());
            ps.setInt(2, rv.getCantidadV());
            ps.setInt(3, rv.getIdFlotiaViaje());
            ps.setInt(4, rv.getIdObraViaje());
            ps.executeUpdate();
            return true;
        } catch (SQLException e) {
            System.out.println(e);
        }
        return false;
    }
}
