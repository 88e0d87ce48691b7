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
    String url = System.getProperty("db.url", "jdbc:mariadb://localhost:3306/fenterix?user=root");

    Connection conectar() throws SQLException {
        return DriverManager.getConnection(url);
    }

    public ArrayList<Obra> Listar_Obra() {
        return Listar_Obras("");
    }

    public ArrayList<Obra> Listar_ObraFechas(String fechainicial, String fechafinal) {
        return Listar_Obras(" WHERE o.fechaObra BETWEEN ? AND ?", fechainicial, fechafinal);
    }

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
            System.out.println(e);
        }
        return list;
    }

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
}
