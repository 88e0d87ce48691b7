/*
 * Fills a JTable with one row per Obra, taken either from DAO.Listar_Obra or from
 * DAO.Listar_ObraFechas for two date strings. Each call builds a new read-only DefaultTableModel
 * with six Obra columns and two button columns, then sets it on the table with 20-pixel rows.
 */
package Tablas;

import Modelo.DAO;
import Modelo.Obra;

import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class TablaObra {
    DAO dao = null;
    public void visualizar_Obras(JTable tabla){
        // Every column in this model reports Object.class because getColumnClass is not
        // overridden, so Render is used for each cell.
        tabla.setDefaultRenderer(Object.class,new Render());
        
        DefaultTableModel dt = new DefaultTableModel(){
            // Every cell is read-only, so no cell, button columns included, ever opens an editor.
            public boolean isCellEditable(int row, int column){
                return false;
            }
        };
        
        dt.addColumn("Codigo");
        dt.addColumn("Lugar");
        dt.addColumn("Fecha");
        dt.addColumn("Descripcion");
        dt.addColumn("Cliente");
        dt.addColumn("Despachador");
        dt.addColumn("Descontar");
        dt.addColumn("Viajes");
        
        // One button object per column is shared by all rows, and only the names "m" and "v" and
        // the labels tell the two apart.
        JButton btn_Descontar = new JButton("Descontar");
        btn_Descontar.setName("m");
        JButton btn_Viajes = new JButton("Viajes");
        btn_Viajes.setName("v");
        
        dao = new DAO();
        Obra vo = new Obra();
        ArrayList<Obra> list = dao.Listar_Obra();
        // With an empty list, the table keeps whatever model it had before and its row height is
        // left unchanged.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                
                // The index order must match the addColumn order above: indexes 0 to 5 hold the
                // Obra values and 6 and 7 hold the buttons.
                Object[] fila = new Object[8];
                vo = list.get(i);
                fila[0] = vo.getIdObra();               
                fila[1] = vo.getLugarObra();
                fila[2] = vo.getFechaObra();
                fila[3] = vo.getDescripcionObra();
                fila[4] = vo.getNClienteObra();
                fila[5] = vo.getNUsuario();
                fila[6] = btn_Descontar;
                fila[7] = btn_Viajes;
                dt.addRow(fila);
            }
            tabla.setModel(dt);
            tabla.setRowHeight(20);

        }
    }
    
    public void visualizar_ObrasFiltradas(JTable tabla, String fechainicial, String fechafinal){
        tabla.setDefaultRenderer(Object.class,new Render());
        
        DefaultTableModel dt = new DefaultTableModel(){
            public boolean isCellEditable(int row, int column){
                return false;
            }
        };
        
        dt.addColumn("Codigo");
        dt.addColumn("Lugar");
        dt.addColumn("Fecha");
        dt.addColumn("Descripcion");
        dt.addColumn("Cliente");
        dt.addColumn("Despachador");
        
        dt.addColumn("Descontar");
        dt.addColumn("Viajes");
        
        JButton btn_Descontar = new JButton("Descontar");
        btn_Descontar.setName("m");
        JButton btn_Viajes = new JButton("Viajes");
        btn_Viajes.setName("v");
        
        dao = new DAO();
        Obra vo = new Obra();
        // The two date strings go to the DAO as given, with no parsing or order check here, so an
        // fechainicial later than fechafinal is passed through.
        ArrayList<Obra> list = dao.Listar_ObraFechas(fechainicial, fechafinal);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                
                Object[] fila = new Object[8];
                vo = list.get(i);
                fila[0] = vo.getIdObra();               
                fila[1] = vo.getLugarObra();
                fila[2] = vo.getFechaObra();
                fila[3] = vo.getDescripcionObra();
                fila[4] = vo.getNClienteObra();
                fila[5] = vo.getNUsuario();
                fila[6] = btn_Descontar;
                fila[7] = btn_Viajes;
                dt.addRow(fila);
            }
        }
        // Set even when no obra matches, so rows of an earlier list do not stay on screen.
        tabla.setModel(dt);
        tabla.setRowHeight(20);
    }
}
